/*
 * Shows a centred dialog of up to five dialable rows, and adds a labelled mode in which row one is
 * always the official hotline and the rows after it list service providers. initData replaces the
 * hotline number with the value stored under "service_phone" in Hawk, and that field is what
 * show() and showSplitAnd400 display. Each show variant first shows the dialog, then chooses how
 * many rows are visible, and then writes the texts. A tapped row dismisses the dialog, and its
 * text, with any label prefix stripped, goes to the system dialer.
 */
package com.fennoto.haima.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fennoto.haima.R;
import com.orhanobut.hawk.Hawk;

public class CallMoreDialog extends BaseDialog {

    private TextView tv_phone_1, tv_phone_2, tv_phone_3, tv_phone_4, tv_phone_5, tvCancel;
    private View line2, line3, line4, line5;


    private Context mContext;
    /**
     * Hotline number shown by show() and as row one of showSplitAnd400; initData overwrites this
     * value.
     */
    private String defaultNum = "400-000-0000";

    public CallMoreDialog(Context mContext) {
        super(mContext, R.style.dialog_style);
        this.mContext = mContext;
    }

    @Override
    protected void initView() {
        tv_phone_1 = findViewById(R.id.tv_phone_1);
        tv_phone_2 = findViewById(R.id.tv_phone_2);
        tv_phone_3 = findViewById(R.id.tv_phone_3);
        tv_phone_4 = findViewById(R.id.tv_phone_4);
        tv_phone_5 = findViewById(R.id.tv_phone_5);
        tvCancel = findViewById(R.id.tv_cancel);
        line2 = findViewById(R.id.line2);
        line3 = findViewById(R.id.line3);
        line4 = findViewById(R.id.line4);
        line5 = findViewById(R.id.line5);
    }

    @Override
    protected void initData() {
        // The cast requires that whatever Hawk holds under "service_phone" is a String.
        defaultNum = (String) Hawk.get("service_phone");
        setWindow3To4(Gravity.CENTER);
    }

    @Override
    protected void setListener() {
        tvCancel.setOnClickListener(view -> dismiss());
        tv_phone_1.setOnClickListener(view -> {
            dismiss();
            startPhone(tv_phone_1.getText().toString());
        });
        tv_phone_2.setOnClickListener(view -> {
            dismiss();
            startPhone(tv_phone_2.getText().toString());
        });
        tv_phone_3.setOnClickListener(view -> {
            dismiss();
            startPhone(tv_phone_3.getText().toString());
        });
        tv_phone_4.setOnClickListener(view -> {
            dismiss();
            startPhone(tv_phone_4.getText().toString());
        });
        tv_phone_5.setOnClickListener(view -> {
            dismiss();
            startPhone(tv_phone_5.getText().toString());
        });
    }

    public void show(String phone) {
        super.show();
        setShowPhoneNum(1);
        tv_phone_1.setText(phone);
    }

    @Override
    public void show() {
        super.show();
        setShowPhoneNum(1);
        tv_phone_1.setText(defaultNum);
    }

    /**
     * Row one always reads the hotline label plus defaultNum. Provider numbers are split on ASCII
     * commas and fill rows two onward, each with a provider label. An empty or null string shows
     * the hotline row alone.
     */
    public void showSplitAnd400(String phone) {
        if (TextUtils.isEmpty(phone)) {
            super.show();
            setShowPhoneNum400(1);
            tv_phone_1.setText("官方热线  " + defaultNum);
            return;
        }
        String[] phones = phone.split(",");
        int phoneNum = phones.length;
        super.show();
        // One row is added for the hotline, and the total is capped at five, so at most four
        // providers appear. Example: "a,b" gives phoneNum 2 and three rows; case 3 puts phones[1]
        // in row three and falls through to put phones[0] in row two. With six providers the count
        // is 5, and phones[4] and phones[5] are not shown.
        setShowPhoneNum400(Math.min(phoneNum + 1, 5));
        tv_phone_1.setText("官方热线  " + defaultNum);
        switch (Math.min(phoneNum + 1, 5)) {
            case 5:
                tv_phone_5.setText("服务商  " + phones[3]);
            case 4:
                tv_phone_4.setText("服务商  " + phones[2]);
            case 3:
                tv_phone_3.setText("服务商  " + phones[1]);
            case 2:
                tv_phone_2.setText("服务商  " + phones[0]);
            default:
                break;
        }

    }

    /**
     * Unlabelled variant that splits on ASCII commas and fills rows one to five directly, so
     * "a,b,c" shows three rows. Empty or null input returns without showing the dialog.
     */
    public void showSplit(String phone) {
        if (TextUtils.isEmpty(phone))
            return;
        String[] phones = phone.split(",");
        int phoneNum = phones.length;
        super.show();
        setShowPhoneNum(phoneNum);
        switch (Math.min(phoneNum, 5)) {
            case 5:
                tv_phone_5.setText(phones[4]);
            case 4:
                tv_phone_4.setText(phones[3]);
            case 3:
                tv_phone_3.setText(phones[2]);
            case 2:
                tv_phone_2.setText(phones[1]);
            case 1:
                tv_phone_1.setText(phones[0]);
            default:
                break;
        }
    }

    /**
     * Row one is left as it is, rows two to five and their dividers are hidden, and then the
     * fall-through switch reveals rows num down to two. A num of zero or less does nothing, and
     * values above 5 are capped.
     */
    private void setShowPhoneNum400(int num) {
        if (num <= 0)
            return;
        if (num > 5)
            num = 5;
        tv_phone_2.setVisibility(View.GONE);
        tv_phone_3.setVisibility(View.GONE);
        tv_phone_4.setVisibility(View.GONE);
        tv_phone_5.setVisibility(View.GONE);
        line2.setVisibility(View.GONE);
        line3.setVisibility(View.GONE);
        line4.setVisibility(View.GONE);
        line5.setVisibility(View.GONE);
        switch (num) {
            case 5:
                tv_phone_5.setVisibility(View.VISIBLE);
                line5.setVisibility(View.VISIBLE);
            case 4:
                tv_phone_4.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
            case 3:
                tv_phone_3.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
            case 2:
                tv_phone_2.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
            default:
                break;
        }
    }

    /**
     * Hides rows two to five and their dividers, then reveals rows num down to two. A num of zero
     * or less does nothing, and values above 5 are capped.
     */
    private void setShowPhoneNum(int num) {
        if (num <= 0)
            return;
        if (num > 5)
            num = 5;
        tv_phone_2.setVisibility(View.GONE);
        tv_phone_3.setVisibility(View.GONE);
        tv_phone_4.setVisibility(View.GONE);
        tv_phone_5.setVisibility(View.GONE);
        line2.setVisibility(View.GONE);
        line3.setVisibility(View.GONE);
        line4.setVisibility(View.GONE);
        line5.setVisibility(View.GONE);
        switch (num) {
            case 5:
                tv_phone_5.setVisibility(View.VISIBLE);
                line5.setVisibility(View.VISIBLE);
            case 4:
                tv_phone_4.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
            case 3:
                tv_phone_3.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
            case 2:
                tv_phone_2.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
            default:
                break;
        }
    }

    /**
     * 打开拨号界面
     *
     * @param mContext 上下文
     * @param tel 号码
     */
    public static void startCall(Context mContext, String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        mContext.startActivity(intent);
    }


    private void startPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Removes a leading label followed by two spaces, matching the prefixes written in
        // showSplitAnd400, so "服务商  123" dials 123. Unlabelled texts pass through unchanged.
        Uri data = Uri.parse("tel:" + phone.replaceFirst("^(官方热线|服务商)  ", ""));
        intent.setData(data);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        // The layout must hold the same view ids that initView looks up.
        return R.layout.common_call_default_more;
    }
}
