/*
 * Stateless static helpers used across the app. They cover number, distance and code-label text;
 * soft keyboard show and hide; Korean-text checks; span styling on TextViews; error toasts; named
 * SharedPreferences; URL encoding and small conversions. The span helpers change only the Views or
 * Spannables they are given, and each one styles only the first match of its target text.
 */
package com.fenteno.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fenteno.R;
import com.fenteno.activity.MainActivity;
import com.fenteno.latest.exception.NetworkConnectionException;
import com.fenteno.model.RestaurantModel;
import com.fenteno.realm.CodeItem;
import com.fenteno.realm.CodeType;

import io.reactivex.rxjava3.core.Observable;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeoutException;

/**
 * 단순하고 자주쓰이는 static method 모음
 */
@SuppressWarnings("WeakerAccess")
public class StaticMethods {

    /**
     * Byte encoding used by toBoolean and toByte: only 1 reads as true, so a stored 2 or -1 comes
     * back false.
     */
    private static final byte TRUE = 1;
    private static final byte FALSE = 0;

    /**
     * Null returns false, and "Y" and "y" both return true; any other value, including "YES", is
     * false.
     */
    public static boolean isTrue(String flag){
        return flag != null && flag.equalsIgnoreCase("Y");
    }

    /**
     * Null and empty strings come back as they are; otherwise only the first character is
     * converted, e.g. "hello" becomes "Hello", and a string that already starts in title case is
     * returned unchanged.
     */
    public static String capitalize(String str){
        if(str == null || str.isEmpty()){
            return str;
        }

        char firstChar = str.charAt(0);

        if(Character.isTitleCase(firstChar)){
            return str;
        }

        return String.format("%s%s", Character.toTitleCase(firstChar), str.substring(1));
    }

    /**
     * An activity counts as usable only when it exists and is not finishing; on API 17 and later
     * it must also not be destroyed, because isDestroyed exists only from that level.
     */
    public static boolean isActivityAvailable(@Nullable Activity activity) {
        if (activity == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //noinspection RedundantIfStatement
            if (!activity.isFinishing() && !activity.isDestroyed()) return true;
        } else {
            if (!activity.isFinishing()) return true;
        }
        return false;
    }

    /**
     * Joins the metro and cuisine labels with " - " only when both exist, e.g. "A - B"; with one
     * label it returns that label alone, and with neither an empty string.
     */
    public static String getCheckInInfoText(RestaurantModel restaurant){
        StringBuilder sb = new StringBuilder();

        CodeItem metroCodeItem = restaurant.getMetroCodeItem();

        if(metroCodeItem != null){
            sb.append(metroCodeItem.getDisplayText());
        }

        CodeItem cuisineCodeItem = restaurant.getCuisineCodeItem();

        if(cuisineCodeItem != null){

            if(sb.length() > 0){
                sb.append(" - ");
            }

            sb.append(cuisineCodeItem.getDisplayText());
        }

        return sb.toString();
    }

    public static String addThousandSeparatorCommas(int i) {
        return String.format(Locale.US, "%,d", i);
    }

    /**
     * Large values are truncated, not rounded, to one decimal. 1,999,999 / 100,000 = 19.99999,
     * cast to 19, then divided by 10 gives "1.9M"; 1,550 gives 15, then "1.5K". Anything below
     * 1,000, negatives included, falls through to comma grouping, so -5000 becomes "-5,000".
     */
    public static String addThousandSeparatorCommasWithUseSI(int i) {
        if (i >= 1_000_000) {
            return String.format(Locale.US, "%.1fM", (int) (i / 1_00_000f) / 10f);
        } else if (i >= 1_000) {
            return String.format(Locale.US, "%.1fK", (int) (i / 1_00f) / 10f);
        } else {
            return addThousandSeparatorCommas(i);
        }
    }

    public static void showKeyboard(Context context, final EditText editText){

        // Both keyboard helpers catch and log any exception, so a failed request never reaches the
        // caller.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

            if(inputMethodManager == null){
                return;
            }

            if(editText == null){
                return;
            }

            editText.requestFocus();
            inputMethodManager.showSoftInput(editText, 0);

        } catch (Exception e){
            LogUtil.e(e);
        }
    }

    public static void hideKeyboard(Context context, EditText editText){
        try {
            InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

            if(inputMethodManager == null){
                return;
            }

            if(editText == null){
                return;
            }

            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e){
            LogUtil.e(e);
        }
    }

    /**
     * Every character must fall in a Hangul block, so a mixed string such as "가a" is false. The
     * empty string is true because the loop never runs, and null is false.
     */
    public static boolean isKorean(String s){
        if(s == null){
            return false;
        }

        int length = s.length();
        
        for(int i = 0; i < length; i++){

            if(!isKorean(s.charAt(i))){
                return false;
            }
        }

        return true;
    }

    /**
     * Accepts Hangul Jamo, compatibility Jamo and precomposed syllables. Spaces, digits and
     * punctuation fall outside these blocks, so they make the whole string fail.
     */
    private static boolean isKorean(char c){
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);

        if(ub != null){
            return ub.equals(Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO) ||
                    ub.equals(Character.UnicodeBlock.HANGUL_JAMO) ||
                    ub.equals(Character.UnicodeBlock.HANGUL_SYLLABLES);
        }

        return false;
    }

    /**
     * Emits the view once, after the first global layout pass that gives it a nonzero width and
     * height, then completes. Passes with a zero dimension are ignored and leave the listener
     * registered.
     */
    @Deprecated
    public static Observable<View> onMeasureSize(final View view){
        return Observable.create(subscriber ->
                view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if(view.getWidth() == 0 || view.getHeight() == 0){
                            return;
                        }

                        // Below API 16 only the older removeGlobalOnLayoutListener name exists.
                        if(Build.VERSION.SDK_INT < 16){
                            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }

                        // The listener is removed before emitting, so later layout passes cannot
                        // call onNext again after completion.
                        subscriber.onNext(view);
                        subscriber.onComplete();
                    }
                }));
    }

    /**
     * Returns an empty string rather than null when the code has no entry in the given CodeType.
     */
    public static String getDisplayText(CodeType type, int code){
        CodeItem codeItem = type.getCodeItem(code);
        return codeItem == null ? "" : codeItem.getDisplayText();
    }

    /**
     * Distance is in kilometres. Below 1 it is shown as whole metres by truncation, e.g. 0.2567
     * becomes "256 m"; 1 or more keeps two decimals, e.g. 1.5 gives "1.50 km". Zero or a negative
     * value gives an empty string.
     */
    public static String getDistanceText(double distance) {

        if (distance > 0) {
            return distance < 1 ? String.format(Locale.US, "%d m", (int) (distance * 1000)) : String.format(Locale.US, "%.2f km", distance);
        } else {
            return "";
        }
    }

    /**
     * Clickable span that forwards clicks to an optional listener and paints its text in the app's
     * orange color, read from the Context it was built with.
     */
    @Deprecated public static class LinkableSpan extends ClickableSpan {

        private Context mContext;

        private View.OnClickListener listener;

        public LinkableSpan(Context context){

            mContext = context;
        }

        public void setOnClickListener(View.OnClickListener listener){
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {

            if(listener != null){
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);

            // The color is set after the superclass draw state, so it replaces the default link
            // color while ClickableSpan's underline stays.
            ds.setColor(ContextCompat.getColor(mContext, R.color.mango_orange));
        }
    }

    /**
     * Uses reflection to read each field declared directly on the object's runtime class, leaving
     * out inherited fields. String, int and double fields become name/value pairs; fields of other
     * types are skipped, and a field that fails to read is logged and left out.
     */
    @Deprecated public static List<ParamNameValuePair> convertToParams(Object Obj){

        Class aClass = Obj.getClass();
        Field[] declaredFields = aClass.getDeclaredFields();

        List<ParamNameValuePair> params = new ArrayList<>();

        for(Field field : declaredFields){
            Class fieldType = field.getType();

            try {
                // setAccessible allows private fields to be read.
                field.setAccessible(true);
                if(fieldType == String.class){
                    params.add(new ParamNameValuePair(field.getName(), (String)field.get(Obj)));
                } else if(fieldType == int.class){
                    params.add(new ParamNameValuePair(field.getName(), field.getInt(Obj)));
                } else if(fieldType == double.class){
                    params.add(new ParamNameValuePair(field.getName(), field.getDouble(Obj)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return params;
    }

    public static Intent getRestartIntent(Context context){

        Intent mainActivityIntent = new Intent(context, MainActivity.class);

        // makeRestartActivityTask builds an intent that clears the current task and starts
        // MainActivity as its new root.
        return Intent.makeRestartActivityTask(mainActivityIntent.getComponent());
    }

    /**
     * The search ignores case because both strings are upper-cased first, so "abc" colors the
     * first "ABC" found. Only that first occurrence gets the span.
     */
    @Deprecated public static void setColor(Spannable spannable, String text, int color){

        if(StringUtil.isEmpty(spannable) || StringUtil.isEmpty(text)){
            return;
        }

        int start = spannable.toString().toUpperCase().indexOf(text.toUpperCase());

        if(start == -1){
            return;
        }

        int end = start + text.length();
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Unlike setColor, the search is case-sensitive, and neither argument is checked for empty.
     */
    @Deprecated public static void setBold(Spannable spannable, String text){

        int start = spannable.toString().indexOf(text);

        if(start == -1){
            return;
        }

        int end = start + text.length();
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * A Spannable text gets the span in place. Any other CharSequence is copied into a
     * SpannableString and set back on the view, since plain text cannot hold spans.
     */
    @Deprecated public static void setClickableText(Context context, TextView tv, String clickableStr, View.OnClickListener listener){

        CharSequence text = tv.getText();

        int start = text.toString().indexOf(clickableStr);

        if(start == -1){
            return;
        }

        int end = start + clickableStr.length();

        LinkableSpan linkableSpan = new LinkableSpan(context);
        linkableSpan.setOnClickListener(listener);

        if(text instanceof Spannable){
            ((Spannable) text).setSpan(linkableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            SpannableString spannableString = SpannableString.valueOf(text);
            spannableString.setSpan(linkableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
        }

        // LinkMovementMethod is what routes taps to ClickableSpans; it is set only when missing,
        // so an existing instance is kept.
        if(!(tv.getMovementMethod() instanceof LinkMovementMethod)){
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }

        tv.setLinkTextColor(tv.getResources().getColor(R.color.mango_orange));
    }

    @Deprecated public static void setStrikeThroughText(TextView tv){

        tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Deprecated public static void setUnderLineText(TextView tv){

        setUnderLineText(tv, tv.getText().toString(), true);
    }

    @Deprecated public static void setUnderLineText(TextView tv, String underLineStr){

        setUnderLineText(tv, underLineStr, true);
    }

    /**
     * The span goes onto the existing text, or onto a SpannableString copy that is set back on the
     * view. isSetClickableText only decides whether LinkMovementMethod is installed, so that
     * clickable spans in the text respond to taps. A null view, empty target, empty text or no
     * match leaves the view untouched.
     */
    @Deprecated public static void setUnderLineText(TextView tv, String underLineStr, boolean isSetClickableText){

        if(tv == null || StringUtil.isEmpty(underLineStr)){
            return;
        }

        CharSequence text = tv.getText();

        if(StringUtil.isEmpty(text)){
            return;
        }

        String innerText = text.toString();

        UnderlineSpan underlineSpan = new UnderlineSpan();

        int start = innerText.indexOf(underLineStr);

        if(start == -1){
            return;
        }

        int end = start + underLineStr.length();

        if(text instanceof Spannable){
            ((Spannable) text).setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            SpannableString spannableString = SpannableString.valueOf(text);
            spannableString.setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
        }

        if(isSetClickableText && !(tv.getMovementMethod() instanceof LinkMovementMethod)){
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Shows the dialog immediately and returns it, so the caller can dismiss it later.
     */
    public static Dialog showProgressDialog(Activity activity) {
        ProgressDialog mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setMessage(activity.getString(R.string.loading));
        mProgressDialog.show();

        return mProgressDialog;
    }

    public static void showError(Context context) {
        showError(context, "showError");
    }

    /**
     * A null exception logs the current stack trace instead. Network connection and timeout
     * failures show the unstable-network message; every other failure shows the common error
     * message.
     */
    public static void showError(Context context, Throwable exception) {

        int messageId = R.string.common_error;

        if (exception == null) {
            LogUtil.e(Thread.currentThread().getStackTrace(), "showError");
        } else {
            LogUtil.e(exception);

            if (exception instanceof NetworkConnectionException
            || exception instanceof TimeoutException) {
                messageId = R.string.error_network_unstable;
            }
        }

        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Always shows the common error message; the string goes only to the log, together with the
     * current stack trace.
     */
    public static void showError(Context context, String message){
        LogUtil.e(Thread.currentThread().getStackTrace(), message);
        Toast.makeText(context, R.string.common_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Adds each non-empty part in order, with a newline after the URL and after the package name,
     * and skips empty parts. For example, a URL alone gives "url\n".
     */
    @Deprecated public static String getTopListSharingText(String shareUrl
            , String packageName
            , String googleWallet){

        StringBuilder sb = new StringBuilder();

        if(StringUtil.isNotEmpty(shareUrl)){
            sb.append(shareUrl).append("\n");
        }

        if(StringUtil.isNotEmpty(packageName)){
            sb.append(packageName).append("\n");
        }

        if(StringUtil.isNotEmpty(googleWallet)){
            sb.append(googleWallet);
        }

        return sb.toString();
    }

    /**
     * The name is placed into the share-campaign format string and followed by a newline; the
     * second text comes after it with no trailing newline.
     */
    @Deprecated public static String getCampaignSharingText(Context context
            , String name
            , String kakaotalk){

        StringBuilder sb = new StringBuilder();

        if(StringUtil.isNotEmpty(name)){

            String campaignName = String.format(context.getString(R.string.message_share_campaign), name);
            sb.append(campaignName).append("\n");
        }

        if(StringUtil.isNotEmpty(kakaotalk)){
            sb.append(kakaotalk);
        }

        return sb.toString();
    }

    /**
     * The three preference helpers each open a separate private preference file by name, so values
     * written through one cannot be read through the others.
     */
    public static SharedPreferences getDefaultPrefs(Context context) {
        return context.getSharedPreferences("fenteno", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getInstallReferrerPrefs(Context context) {
        return context.getSharedPreferences("install_referrer", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getConfigPrefs(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static Intent installIntent(String packageName){

        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }

    public static boolean isValidEmail(String email){

        // Matches the whole string, not a substring, against Android's built-in email address
        // pattern.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isInstalledApp(Context context, String packageName){

        PackageManager packageManager = context.getPackageManager();

        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, and
            // that exception is how false is detected.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Form-encodes in UTF-8, so "a b&c" becomes "a+b%26c".
     */
    public static String encode(String value) throws UnsupportedEncodingException {

        return URLEncoder.encode(value, "UTF-8");
    }

    /**
     * If the encoding is unsupported, the input is returned unchanged instead of throwing;
     * decodeForward does the same.
     */
    public static String encodeForward(String value) {
        try {
            return encode(value);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return value;
    }

    public static String decode(String value) throws UnsupportedEncodingException {
        return URLDecoder.decode(value, "UTF-8");
    }

    public static String decodeForward(String value) {
        try {
            return decode(value);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Keeps the RGB channels and replaces the alpha with factor scaled to 0-255 and rounded, e.g.
     * 0.5 gives 128; the color's own alpha is ignored.
     */
    public static int adjustAlpha(int color, float factor) {
        int alpha = Math.round(factor * 255);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }
    
    public static boolean toBoolean(byte number) {
        return number == TRUE;
    }
    
    public static byte toByte(boolean booleanValue) {
        return booleanValue ? TRUE : FALSE;
    }
}
