// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry.
package net.lucode.hackware.magicindicator.buildins;

/** Blends two ARGB colours channel by channel: fraction 0 gives startValue, 1 gives endValue. */
public final class ArgbEvaluatorHolder {
    public static int eval(float fraction, int startValue, int endValue) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int start = (startValue >>> shift) & 0xff;
            int end = (endValue >>> shift) & 0xff;
            result |= (start + (int) (fraction * (end - start))) << shift;
        }
        return result;
    }
}
