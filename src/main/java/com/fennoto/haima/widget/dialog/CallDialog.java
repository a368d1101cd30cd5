/*
 * Shows a centred dialog listing up to five phone numbers in stacked rows with dividers between
 * them, plus a cancel row. Callers open it with show(), show(String) or showSplit. Each of these
 * first shows the dialog, then has setShowPhoneNum reveal just as many rows as are needed, and
 * then writes the row texts. Tapping a row dismisses the dialog and hands that row's text to the
 * system dialer through startPhone, using the Context kept from the constructor.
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

public class CallDialog extends BaseDialog {

    private TextView tv_phone_1, tv_phone_2, tv_phone_3, tv_phone_4, tv_phone_5, tvCancel;
    private View line2, line3, line4, line5;


    /**
     * Kept so startPhone can launch the dialer activity from the context the dialog was built
     * with.
     */
    private Context mContext;
    private String defaultNum = "";

    public CallDialog(Context mContext) {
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
        setWindow3To4(Gravity.CENTER);
    }

    @Override
    protected void setListener() {
        tvCancel.setOnClickListener(view -> dismiss());
        tv_phone_1.setOnClickListener(view -> {
            // The dialog is dismissed first, and then the tapped row's current text is read and
            // passed unchanged as the number after "tel:".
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

    /**
     * Shows one row holding the given number; rows two to five are hidden again even if an earlier
     * showSplit revealed them.
     */
    public void show(String phone) {
        super.show();
        setShowPhoneNum(1);
        tv_phone_1.setText(phone);
    }

    @Override
    public void show() {
        // Same single-row layout as show(String), but row one gets defaultNum.
        super.show();
        setShowPhoneNum(1);
        tv_phone_1.setText(defaultNum);
    }

    /**
     * Splits on the ideographic comma 、, so "110、120" gives phoneNum 2, and rows one and two are
     * shown and filled. An empty or null string returns without showing the dialog, and numbers
     * after the fifth are dropped by the Math.min cap below.
     */
    public void showSplit(String phone) {
        if (TextUtils.isEmpty(phone))
            return;
        String[] phones = phone.split("、");
        int phoneNum = phones.length;
        super.show();
        setShowPhoneNum(phoneNum);
        // cases fall through so every visible row gets its number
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
     * Row one is never touched here, so it keeps its layout visibility. Rows two to five and their
     * dividers are hidden first, so a short list shown after a longer one leaves no stale rows. A
     * num of zero or less returns before hiding anything, and values above 5 are capped. Example:
     * num 3 enters case 3, shows row three and line3, then falls into case 2 for row two and
     * line2, while rows four and five stay gone.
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
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        mContext.startActivity(intent);
    }

    /**
     * Instance counterpart of startCall that uses the Context stored by the constructor.
     */
    private void startPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        // The layout must hold views with the ids tv_phone_1 to tv_phone_5, tv_cancel and line2 to
        // line5 that initView looks up.
        return R.layout.common_call_default;
    }
}
