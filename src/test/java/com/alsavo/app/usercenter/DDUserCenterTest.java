/*
 * Robolectric tests that drive the activity from its bundled asset and a standalone
 * DDTableItemView from a hand-written bean. The field initialiser starts the activity, and JUnit
 * builds a new test instance per test method, so every test gets a fresh activity. content(i)
 * walks from android.R.id.content to the list, to row i, then to its content area, checking row
 * count and shape on the way.
 */
package com.alsavo.app.usercenter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsavo.app.usercenter.model.DDUserCenterModel;
import com.alsavo.app.usercenter.widget.DDTableItemView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DDUserCenterTest {

    private final DDUserCenterActivity activity = Robolectric.setupActivity(DDUserCenterActivity.class);

    // the content area of row i
    private ViewGroup content(int i) {
        // The frame behind android.R.id.content holds what setContentView added, so child 0 is the
        // activity's vertical list.
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup row = (ViewGroup) list.getChildAt(i);
        assertEquals(3, list.getChildCount());
        assertEquals(i == 0 ? 3 : 2, row.getChildCount()); // a header line on the first row only, a footer line on each
        // On row 0 the header line takes index 0, which pushes the content area to index 1.
        return (ViewGroup) row.getChildAt(i == 0 ? 1 : 0);
    }

    @Test
    public void startShowsEachRow() {
        String[] titles = {"我的订单", "我的优惠券", "设置"};
        for (int i = 0; i < 3; i++) {
            ViewGroup content = content(i);
            // Content children are read in order: title image, title text, brief image, brief
            // text.
            assertNotNull(((ImageView) content.getChildAt(0)).getDrawable());
            assertEquals(titles[i], ((TextView) content.getChildAt(1)).getText().toString());
            assertNotNull(((ImageView) content.getChildAt(2)).getDrawable());
            if (i < 2) assertTrue(content.getChildAt(3).getRight() <= content.getChildAt(2).getLeft()); // brief text left of its image
        }
    }

    @Test
    public void rowFromJsonBean() {
        DDTableItemView row = new DDTableItemView(RuntimeEnvironment.getApplication());
        // Gson's fromJson on a string parses leniently, which lets this JSON use unquoted keys and
        // single quotes.
        row.init(new Gson().fromJson("{headerViewHeight: 2, headerViewColor: '#FF0000', contentNormalBgColor: '#FFFFFF',"
                + " contentPressedBgColor: '#000000', titleImage: 'none', titleImageWidth: 20, title: '标题', titleSize: 16,"
                + " titleColor: '#0000FF', brief: '简介', briefSize: 12, briefColor: '#00FF00'}", DDUserCenterModel.TableBean.class));
        // The bean has no footer keys, so the test expects only the header line and the content
        // area.
        assertEquals(2, row.getChildCount());
        assertEquals(2, row.getChildAt(0).getLayoutParams().height);
        assertEquals(Color.RED, ((ColorDrawable) row.getChildAt(0).getBackground()).getColor());
        ViewGroup content = (ViewGroup) row.getChildAt(1);
        assertNull(((ImageView) content.getChildAt(0)).getDrawable());
        TextView title = (TextView) content.getChildAt(1);
        TextView brief = (TextView) content.getChildAt(2);
        assertEquals("标题 16.0 " + Color.BLUE, title.getText() + " " + title.getTextSize() + " " + title.getCurrentTextColor());
        assertEquals("简介 12.0 " + Color.GREEN, brief.getText() + " " + brief.getTextSize() + " " + brief.getCurrentTextColor());
        StateListDrawable background = (StateListDrawable) content.getBackground();
        // The pressed state selects the pressed colour; an empty state array falls back to the
        // normal colour.
        background.setState(new int[]{android.R.attr.state_pressed});
        assertEquals(Color.BLACK, ((ColorDrawable) background.getCurrent()).getColor());
        background.setState(new int[0]);
        assertEquals(Color.WHITE, ((ColorDrawable) background.getCurrent()).getColor());
    }

    @Test
    public void tapNeedsSignInEvenOnSettings() {
        // Row 2 is the settings row; with no member id saved, the tap only toasts and starts
        // nothing.
        content(2).performClick();
        assertEquals("请登录后再操作", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // commit writes at once, so the next tap sees the member id in the "member" preferences.
        activity.getSharedPreferences("member", 0).edit().putString("memberId", "m42").commit();
        content(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The row's uri comes back with the member id appended as a memberId query parameter.
        assertEquals("alsavo://settings?memberId=m42", intent.getDataString());
    }
}
