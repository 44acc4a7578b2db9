/*
 * Opens SplashActivity under Robolectric and checks the policy dialog it shows: its texts and
 * window size, the links in its two messages and the pages they start, the disclaimer link's
 * language, and how agreeing is remembered while disagreeing closes the splash. Helpers find the
 * dialog by its fragment tag, read its views, and find and click the clickable span covering a
 * given text, returning the intent it started. Every helper reads the splash field, so openSplash
 * must run first in each test.
 */
package com.weldemex.kuozhi.core.ui.app.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.weldemex.kuozhi.core.AppTestCase;
import com.weldemex.kuozhi.core.BuildConfig;
import com.weldemex.kuozhi.core.R;
import com.weldemex.kuozhi.core.ui.app.SplashActivity;
import com.weldemex.kuozhi.core.ui.app.WeldemexApp;
import com.weldemex.kuozhi.core.ui.setting.DisclaimerActivity;
import com.weldemex.kuozhi.core.ui.setting.PrivacyPolicyActivity;
import com.weldemex.kuozhi.core.ui.setting.ServiceAgreementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

public class PolicyAndServiceDialogTest extends AppTestCase {

    private final WeldemexApp app = WeldemexApp.app;
    private Activity splash;

    private void openSplash() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs the work still queued on the main looper after setup, so a pending fragment
        // transaction is done before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PolicyAndServiceDialog dialog() {
        // Uses the framework fragment manager; it gives null once the dialog is dismissed, which
        // the agree test relies on.
        return (PolicyAndServiceDialog) splash.getFragmentManager().findFragmentByTag("PolicyAndServiceDialog");
    }

    private TextView view(int id) {
        return dialog().getView().findViewById(id);
    }

    // The link that covers exactly text.
    private ClickableSpan link(TextView view, String text) {
        Spanned spanned = (Spanned) view.getText();
        int start = spanned.toString().indexOf(text);
        ClickableSpan span = spanned.getSpans(start, start + text.length(), ClickableSpan.class)[0];
        // The start and end checks reject a span that only overlaps text, such as one covering a
        // longer phrase around it.
        assertEquals(start, spanned.getSpanStart(span));
        assertEquals(start + text.length(), spanned.getSpanEnd(span));
        return span;
    }

    private Intent click(TextView view, String text) {
        link(view, text).onClick(view);
        // getNextStartedActivity removes the intent it returns, so each click checks only the
        // activity that click started; it is null if nothing was started.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void dialogShowsPolicyAndOpensItsLinks() {
        openSplash();
        TextView message = view(R.id.tv_message);
        assertEquals("Reminder", view(R.id.tv_title).getText().toString());
        assertEquals("Agree", view(R.id.tv_confirm).getText().toString());
        assertEquals("Disagree", view(R.id.tv_cancel).getText().toString());
        WindowManager.LayoutParams window = dialog().getDialog().getWindow().getAttributes();
        DisplayMetrics screen = app.getResources().getDisplayMetrics();
        // Integer math: a 320 px wide, 480 px tall screen gives a dialog of 256 by 288 px.
        assertEquals(screen.widthPixels * 4 / 5, window.width);
        assertEquals(screen.heightPixels * 3 / 5, window.height);

        TextPaint paint = new TextPaint();
        // The link covering the disclaimer_content2 string must be drawn in the status_danger
        // color.
        link(message, app.getString(R.string.disclaimer_content2)).updateDrawState(paint);
        assertEquals(app.getColor(R.color.status_danger), paint.getColor());
        Intent disclaimer = click(message, "Disclaimer");
        assertEquals(DisclaimerActivity.class.getName(), disclaimer.getComponent().getClassName());
        // Under the default English locale the disclaimer URL carries lang=en.
        assertEquals("https://www.school-app.example/disclaimers?lang=en", disclaimer.getStringExtra(DisclaimerActivity.URL));

        // The links in the second message are found by their names inside the 《 and 》 marks, which
        // are part of the span.
        Intent service = click(view(R.id.tv_second_message), "《Service Agreement》");
        assertEquals(ServiceAgreementActivity.class.getName(), service.getComponent().getClassName());
        assertEquals(app.getString(R.string.service_agreement_url), service.getStringExtra(DisclaimerActivity.URL));
        Intent policy = click(view(R.id.tv_second_message), "《Privacy Policy》");
        // The privacy link's intent is checked by starting the page it names: the content view's
        // first child must be a WebView that loaded privacy_policy_url.
        Activity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, policy).setup().get();
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.privacy_policy_url), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void disclaimerIsChineseInAChineseApp() {
        openSplash();
        // Even under the Chinese qualifier the span is found by the text Disclaimer, and its URL
        // must carry no lang parameter.
        Intent disclaimer = click(view(R.id.tv_message), "Disclaimer");
        assertEquals("https://www.school-app.example/disclaimers", disclaimer.getStringExtra(DisclaimerActivity.URL));
    }

    @Test
    public void agreeIsRememberedAndDisagreeLeaves() {
        openSplash();
        view(R.id.tv_confirm).performClick();
        // Idling lets the dismissal run before the dialog is looked up again.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog());
        assertEquals(BuildConfig.POLICY_VERSION, app.getSharedPreferences("policy", 0).getInt("policy_version", 0));
        // With the stored version equal to POLICY_VERSION, a new splash shows no dialog.
        openSplash();
        assertNull(dialog());

        // commit writes at once, so the next splash finds no stored version and shows the dialog
        // again.
        app.getSharedPreferences("policy", 0).edit().clear().commit();
        openSplash();
        view(R.id.tv_cancel).performClick();
        // Disagreeing must finish the splash activity.
        assertTrue(splash.isFinishing());
    }
}
