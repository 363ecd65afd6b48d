/*
 * Plain data for Gson to fill. TableBean is a static nested class, so Gson can build it without an
 * outer instance, and it sets the private fields by reflection with JSON keys matching the field
 * names. There are no setters, so after parsing the getters only read. A key absent from the JSON
 * leaves a float at 0 and a String at null.
 */
package com.alsavo.app.usercenter.model;

public class DDUserCenterModel {

    /** One row of the user centre, filled from JSON (keys are the field names). */
    public static class TableBean {
        /**
         * Sizes and spacings of the row; the test reads headerViewHeight 2 back as a layout height
         * of 2 and titleSize 16 as a text size of 16.0.
         */
        private float  headerViewHeight, paddingLeft, paddingTop, paddingRight, paddingBottom, titleImageWidth, titleGap,
                       titleSize, briefImageWidth, briefImageHeight, briefGap, briefSize, footerViewHeight;
        /**
         * Colours are written as '#RRGGBB' in the test's JSON; titleImage there is a drawable
         * name, and the name 'none' leaves the image empty.
         */
        private String headerViewColor, contentNormalBgColor, contentPressedBgColor, titleImage, title, titleColor,
                       briefImage, brief, briefColor, footerViewColor, uri;

        public float getHeaderViewHeight() { return headerViewHeight; }
        public float getPaddingLeft() { return paddingLeft; }
        public float getPaddingTop() { return paddingTop; }
        public float getPaddingRight() { return paddingRight; }
        public float getPaddingBottom() { return paddingBottom; }
        public float getTitleImageWidth() { return titleImageWidth; }
        public float getTitleGap() { return titleGap; }
        public float getTitleSize() { return titleSize; }
        public float getBriefImageWidth() { return briefImageWidth; }
        public float getBriefImageHeight() { return briefImageHeight; }
        public float getBriefGap() { return briefGap; }
        public float getBriefSize() { return briefSize; }
        public float getFooterViewHeight() { return footerViewHeight; }
        public String getHeaderViewColor() { return headerViewColor; }
        public String getContentNormalBgColor() { return contentNormalBgColor; }
        public String getContentPressedBgColor() { return contentPressedBgColor; }
        public String getTitleImage() { return titleImage; }
        public String getTitle() { return title; }
        public String getTitleColor() { return titleColor; }
        public String getBriefImage() { return briefImage; }
        public String getBrief() { return brief; }
        public String getBriefColor() { return briefColor; }
        public String getFooterViewColor() { return footerViewColor; }
        public String getUri() { return uri; }
    }
}
