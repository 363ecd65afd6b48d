/*
 * Builds the screen from the asset usercenter.json. Gson reads the asset as an array of TableBean
 * rows, and each row becomes a DDTableItemView set up through init. The rows are stacked top to
 * bottom in a vertical LinearLayout, which becomes the content view.
 */
package com.alsavo.app.usercenter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.alsavo.app.usercenter.model.DDUserCenterModel;
import com.alsavo.app.usercenter.widget.DDTableItemView;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/** The user centre: one DDTableItemView a row of assets/usercenter.json, in a vertical list. */
public class DDUserCenterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        try (Reader reader = new InputStreamReader(getAssets().open("usercenter.json"), StandardCharsets.UTF_8)) {
            for (DDUserCenterModel.TableBean tableBean : new Gson().fromJson(reader, DDUserCenterModel.TableBean[].class)) {
                DDTableItemView row = new DDTableItemView(this);
                row.init(tableBean);
                list.addView(row);
            }
        } catch (IOException e) {
            // Rethrown unchecked so a missing or unreadable asset fails onCreate rather than
            // leaving an empty screen.
            throw new IllegalStateException(e);
        }
        setContentView(list);
    }
}
