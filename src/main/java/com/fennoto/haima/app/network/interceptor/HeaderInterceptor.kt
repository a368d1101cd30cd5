/*
 * Signs each outgoing request by adding a platform code, the user token, the current time in
 * seconds and an MD5 hex digest of that time joined with a fixed salt.
 */
package com.fennoto.haima.app.network.interceptor

import com.fennoto.haima.app.helper.user.UserInfoHelper
import okhttp3.Interceptor
import okhttp3.Response
import java.nio.charset.Charset
import java.security.MessageDigest

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // One timestamp feeds both `datetime` and the digest, so the two headers always match.
        val timestamp = System.currentTimeMillis() / 1000

        val encryption = encrypt("$timestamp" + "SIGN_SALT_PLACEHOLDER")
        request.addHeader("platform", "20")
        request.addHeader("authorization", UserInfoHelper.getUserToken())
        request.addHeader("datetime", "$timestamp")
        request.addHeader("encryption", encryption)
        val response = chain.proceed(request.build())
        return response
    }

    private fun encrypt(dataStr: String): String {
        try {
            val m = MessageDigest.getInstance("MD5")
            m.update(dataStr.toByteArray(Charset.forName("UTF8")))
            val s = m.digest()
            var result = ""
            for (i in s.indices) {
                // `0xFF and` gives 0..255, and `or -0x100` sets the upper bits so the hex string
                // always has 8 chars. For example, byte 0x0A becomes "ffffff0a", and
                // `substring(6)` keeps "0a".
                result += Integer.toHexString(0xFF and s[i].toInt() or -0x100).substring(6)
            }
            return result
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only if hashing throws, which sends an empty `encryption` header.
        return ""
    }
}
