/*
 * Dialog that asks the user to agree to the service agreement and privacy policy, built on the
 * app's alert dialog. newInstance puts the title and both button labels in the arguments and
 * leaves the message empty. onViewCreated then fills the inherited message view with a disclaimer
 * made of five strings and a second message view with text holding two links, all through
 * clickable spans on a SpannableStringBuilder. initLayout sizes the window to a fixed share of the
 * screen.
 */
package com.weldemex.kuozhi.core.ui.app.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.kuozhi.core.R;
import com.weldemex.kuozhi.core.ui.setting.DisclaimerActivity;
import com.weldemex.kuozhi.core.ui.setting.ServiceAgreementActivity;
import com.weldemex.kuozhi.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.kuozhi.core.util.core.CoreEngine;
import com.weldemex.kuozhi.core.util.i18n.I18NHelper;

import java.util.Locale;

public class PolicyAndServiceDialog extends ESAlertDialog {

    /**
     * Second text view of policy_upgrade_fragment; it holds the agreement and policy links and is
     * set in onViewCreated.
     */
    private TextView tvSecondMessage;

    /**
     * The buttons get their labels under the "_message_id" keys. The message is empty because
     * initDisclaimer later sets the message view's text itself.
     */
    public static PolicyAndServiceDialog newInstance() {
        String title = StringUtils.getString(R.string.label_warm_prompt);
        String negativeMessage = StringUtils.getString(R.string.policy_service_disagree);
        String positiveMessage = StringUtils.getString(R.string.policy_service_agree);
        Bundle bundle = new Bundle();
        PolicyAndServiceDialog dialog = new PolicyAndServiceDialog();
        bundle.putString("title", title);
        bundle.putString("message", "");
        bundle.putString("positive_message_id", positiveMessage);
        bundle.putString("negative_message_id", negativeMessage);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be looked up before initProtocolView, which writes into this view.
        tvSecondMessage = view.findViewById(R.id.tv_second_message);
        initDisclaimer();
        initProtocolView();
    }

    /**
     * Spans are placed with indexOf, so each one covers the first occurrence of its fragment in
     * the joined text. If content2 or content4 also occurred earlier, the colour would land there
     * instead.
     */
    private void initDisclaimer() {
        String content1 = StringUtils.getString(R.string.disclaimer_content1);
        String content2 = StringUtils.getString(R.string.disclaimer_content2);
        String content3 = StringUtils.getString(R.string.disclaimer_content3);
        String content4 = StringUtils.getString(R.string.disclaimer_content4);
        String content5 = StringUtils.getString(R.string.disclaimer_content5);

        String content = content1 + content2 + content3 + content4 + content5;
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        // Colours the second fragment with the danger colour and drops the underline; tapping it
        // starts nothing.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.status_danger));
                ds.setUnderlineText(false);
            }
        }, content.indexOf(content2), content.indexOf(content2) + content2.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A Simplified Chinese app locale opens the default disclaimer page; any other
                // locale opens it with an English language parameter.
                if (Locale.SIMPLIFIED_CHINESE.equals(I18NHelper.getCurrentAppLocale())){
                    DisclaimerActivity.launch(getContext(), "https://www.school-app.example/disclaimers");
                }else {
                    DisclaimerActivity.launch(getContext(), "https://www.school-app.example/disclaimers?lang=en");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.main_color));
                ds.setUnderlineText(false);
            }
        }, content.indexOf(content4), content.indexOf(content4) + content4.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is needed for ClickableSpan taps to reach onClick; without it the
        // text only shows colours.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        tvMessage.setText(ssb);

    }

    private void initProtocolView() {
        ClickableSpan serviceClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //跳转到 服务协议
                ServiceAgreementActivity.toActivity(getContext(),
                        StringUtils.getString(R.string.service_agreement_url));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.primary_color));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan policyClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //跳转到 隐私政策
                CoreEngine.create(getContext()).runNormalPlugin("PrivacyPolicyActivity",
                        getContext(), null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.primary_color));
                ds.setUnderlineText(false);
            }
        };

        String serviceText = "《" + StringUtils.getString(R.string.service_agreement) + "》";
        String policyText = "《" + StringUtils.getString(R.string.privacy_policy) + "》";
        // The format string takes the policy text first and the service text second. Positions are
        // searched after formatting, so a translation may put the two names in either order.
        String serviceAndPolicyText = String.format(StringUtils.getString(R.string.private_policy_text2), policyText, serviceText);
        int serviceClickIndex = serviceAndPolicyText.indexOf(serviceText);
        int policyClickIndex = serviceAndPolicyText.indexOf(policyText);
        SpannableStringBuilder ssb = new SpannableStringBuilder(serviceAndPolicyText);
        ssb.setSpan(serviceClickSpan, serviceClickIndex, serviceClickIndex + serviceText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(policyClickSpan, policyClickIndex, policyClickIndex + policyText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSecondMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped link from flashing a background colour.
        tvSecondMessage.setHighlightColor(Color.TRANSPARENT);
        tvSecondMessage.setText(ssb);
    }

    /**
     * Both listener setters return this dialog type, so calls can chain, as in
     * newInstance().setConfirmListener(a).setCancelListener(b).
     */
    @Override
    public PolicyAndServiceDialog setConfirmListener(DialogButtonClickListener confirmListener) {
        super.setConfirmListener(confirmListener);
        return this;
    }

    @Override
    public PolicyAndServiceDialog setCancelListener(DialogButtonClickListener cancelListener) {
        super.setCancelListener(cancelListener);
        return this;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.policy_upgrade_fragment;
    }

    @Override
    protected void initLayout() {
        // Width and height are fractions of the screen: on a 1080 × 1920 display the window
        // becomes 864 × 1152 pixels.
        int width = getResources().getDisplayMetrics().widthPixels * 4 / 5;
        int height = getResources().getDisplayMetrics().heightPixels * 3 / 5;

        // Before the dialog or its window exists there is nothing to size, so the default layout
        // stays.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        getDialog().getWindow().setLayout(width, height);
    }
}
