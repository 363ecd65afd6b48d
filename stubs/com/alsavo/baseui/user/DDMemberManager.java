package com.alsavo.baseui.user;

import android.content.Context;
import android.text.TextUtils;

import com.alsavo.baseui.context.DDUIApplication;

/**
 * Stand-in for the maker's sign-in service: reads the member id that a sign-in saved
 * in the SharedPreferences "member" under "memberId"; none saved means nobody is signed in.
 */
public class DDMemberManager {

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getMemberId());
    }

    public static String getMemberId() {
        return DDUIApplication.getInstance().getSharedPreferences("member", Context.MODE_PRIVATE).getString("memberId", null);
    }
}
