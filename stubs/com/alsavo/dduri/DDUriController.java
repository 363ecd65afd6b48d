package com.alsavo.dduri;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for the maker's URI router: views the URI with the member id as its memberId query parameter. */
public class DDUriController {

    public static void openUri(Context context, String uri, String memberId) {
        Uri target = Uri.parse(uri).buildUpon().appendQueryParameter("memberId", memberId).build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, target));
    }
}
