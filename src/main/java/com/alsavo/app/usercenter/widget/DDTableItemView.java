/*
 * Builds one tappable row for a user-center table from a DDUserCenterModel.TableBean, entirely in
 * code rather than from XML. After init stores the bean, the view stacks an optional header strip,
 * a RelativeLayout content area and an optional footer strip. Inside the content area an optional
 * title image and title sit on the left, and an optional brief image and brief text sit on the
 * right. Every size from the bean goes through getAdapterSize, and tapping the content area opens
 * the bean's URI only for a logged-in member.
 */
package com.alsavo.app.usercenter.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsavo.app.usercenter.model.DDUserCenterModel;
import com.alsavo.base.log.DDLog;
import com.alsavo.baseui.context.DDUIApplication;
import com.alsavo.baseui.dialog.DDToast;
import com.alsavo.baseui.user.DDMemberManager;
import com.alsavo.baseui.utils.DDScreenUtils;
import com.alsavo.dduri.DDUriController;

public class DDTableItemView extends LinearLayout {

    /**
     * Fixed ids let the title TextView place itself RIGHT_OF the title image inside the same
     * RelativeLayout.
     */
    @IdRes
    private static final int      TITLE_IMAGE_RES_ID = 2016111414;
    /**
     * Fixed id used as the LEFT_OF anchor for the brief TextView.
     */
    @IdRes
    private static final int      BRIEF_IMAGE_RES_ID = 2016111415;

    /**
     * Set only by init, and read by every add* method, so none of them may run before init.
     */
    private DDUserCenterModel.TableBean mTableBean;

    public DDTableItemView(Context context) {
        super(context);
    }

    public DDTableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The call order sets the vertical stacking, because each addView appends below the last
     * child. Each call appends a new set of children, so calling init twice leaves two rows in
     * this view.
     */
    public void init(@NonNull DDUserCenterModel.TableBean tableBean){
        mTableBean = tableBean;
        setOrientation(VERTICAL);
        addHeaderLine();
        addContentView();
        addFooterLine();
    }

    private void addHeaderLine(){
        float headerSpaceHeight = mTableBean.getHeaderViewHeight();
        // A height of exactly 0 skips the strip, and then the header color is never parsed. Any
        // other height needs a color string that Color.parseColor accepts, or it throws.
        if (headerSpaceHeight != 0) {
            View headerLine = new View(getContext());
            headerLine.setBackgroundColor(Color.parseColor(mTableBean.getHeaderViewColor()));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getAdapterSize(headerSpaceHeight));
            headerLine.setLayoutParams(lp);
            addView(headerLine);
        }
    }

    private void addContentView(){
        RelativeLayout contentRoot = new RelativeLayout(getContext());
        contentRoot.setPadding(getAdapterSize(mTableBean.getPaddingLeft()), getAdapterSize(mTableBean.getPaddingTop()),
                getAdapterSize(mTableBean.getPaddingRight()), getAdapterSize(mTableBean.getPaddingBottom()));
        // The pressed color is optional. Without it the row gets a flat normal color and no
        // pressed feedback.
        if (!TextUtils.isEmpty(mTableBean.getContentPressedBgColor())) {
            StateListDrawable stateListDrawable = new StateListDrawable();
            // A StateListDrawable uses the first entry whose states match. The not-pressed entry
            // only matches when the row is not pressed, so the pressed entry takes over on touch.
            stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor(mTableBean.getContentNormalBgColor())));
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor(mTableBean.getContentPressedBgColor())));
            contentRoot.setBackground(stateListDrawable);
        } else {
            contentRoot.setBackgroundColor(Color.parseColor(mTableBean.getContentNormalBgColor()));
        }
        addTitleImage(contentRoot);
        addTitle(contentRoot);
        addBriefImage(contentRoot);
        addBrief(contentRoot);
        // The content area spans the full width and wraps its height to the tallest child plus the
        // padding set above.
        addView(contentRoot, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        contentRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check runs on each tap, not when the row is built, so a user who logs
                // in later can use the same row.
                if (DDMemberManager.isLogin()){
                    String memberId = DDMemberManager.getMemberId();
                    DDUriController.openUri(getContext(), mTableBean.getUri(), memberId);
                }else{
                    DDToast.showToast("请登录后再操作");
                }
            }
        });
    }

    private void addFooterLine(){
        float footerSpaceHeight = mTableBean.getFooterViewHeight();
        // Mirrors addHeaderLine: a zero height means no footer strip and no color parsing.
        if (footerSpaceHeight != 0) {
            View footerLine = new View(getContext());
            footerLine.setBackgroundColor(Color.parseColor(mTableBean.getFooterViewColor()));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getAdapterSize(footerSpaceHeight));
            footerLine.setLayoutParams(lp);
            addView(footerLine);
        }
    }

    private void addTitleImage(ViewGroup root) {
        String titleImage = mTableBean.getTitleImage();
        // An empty name adds no image, so TITLE_IMAGE_RES_ID then exists nowhere in the layout.
        if (!TextUtils.isEmpty(titleImage)) {
            ImageView imageView = new ImageView(getContext());
            imageView.setId(TITLE_IMAGE_RES_ID);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(getAdapterSize(mTableBean.getTitleImageWidth()), getAdapterSize(mTableBean.getTitleImageWidth()));
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            imageView.setLayoutParams(lp);
            // If looking up or loading the drawable throws, the exception is logged and the
            // ImageView is still added with its size but no picture, so the title keeps its
            // position.
            try{
                int titleImageId = DDUIApplication.getDrawableResId(titleImage);
                imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), titleImageId));
            }catch (Exception e){
                DDLog.w("TableBean title image not found");
            }
            root.addView(imageView);
        }
    }

    private void addTitle(ViewGroup root) {
        String title = mTableBean.getTitle();
        if (!TextUtils.isEmpty(title)) {
            TextView textView = new TextView(getContext());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            // When no title image was added, this rule has no anchor view to follow.
            lp.addRule(RelativeLayout.RIGHT_OF, TITLE_IMAGE_RES_ID);
            lp.leftMargin = getAdapterSize(mTableBean.getTitleGap());
            textView.setLayoutParams(lp);
            textView.setText(title);
            textView.setTextSize(mTableBean.getTitleSize());
            textView.setTextColor(Color.parseColor(mTableBean.getTitleColor()));
            root.addView(textView);
        }
    }

    private void addBriefImage(ViewGroup root) {
        String briefImage = mTableBean.getBriefImage();
        if (!TextUtils.isEmpty(briefImage)) {
            ImageView imageView = new ImageView(getContext());
            imageView.setId(BRIEF_IMAGE_RES_ID);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(getAdapterSize(mTableBean.getBriefImageWidth()), getAdapterSize(mTableBean.getBriefImageHeight()));
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            // Pins the brief image to the right edge, inside the right padding.
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            imageView.setLayoutParams(lp);
            // A failed lookup is logged with the name, and the empty ImageView is still added so
            // the brief keeps its spacing.
            try{
                int briefImageId = DDUIApplication.getDrawableResId(briefImage);
                imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), briefImageId));
            }catch (Exception e){
                DDLog.w("====== AlsaVo =======", "TableBean Brief image >>>", briefImage, "<<<<not found");
            }
            root.addView(imageView);
        }
    }

    private void addBrief(ViewGroup root) {
        String brief = mTableBean.getBrief();
        if (!TextUtils.isEmpty(brief)) {
            TextView textView = new TextView(getContext());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            // With a brief image present, the text ends briefGap to the left of it.
            lp.addRule(RelativeLayout.LEFT_OF, BRIEF_IMAGE_RES_ID);
            // When no brief image exists, the parent becomes the anchor, so the brief text aligns
            // to the parent's right edge instead of losing its horizontal rule.
            lp.alignWithParent = true;
            lp.rightMargin = getAdapterSize(mTableBean.getBriefGap());
            textView.setLayoutParams(lp);
            textView.setText(brief);
            textView.setTextSize(mTableBean.getBriefSize());
            textView.setTextColor(Color.parseColor(mTableBean.getBriefColor()));
            root.addView(textView);
        }
    }

    /**
     * Every bean size passes through here to DDScreenUtils.dpToPx before becoming a pixel value or
     * margin, including header and footer heights, padding and gaps.
     */
    private int getAdapterSize(float size){
        return DDScreenUtils.dpToPx(size);
    }
}
