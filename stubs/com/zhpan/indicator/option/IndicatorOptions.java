/*
 * Stand-in for ViewPagerIndicator (com.zhpan.indicator, served only by JitPack), written from the
 * app's calls: how an IndicatorView draws its sliders (one per page). Styles: 0 circle, 2 dash,
 * 4 rounded rectangle; slide mode 0 moves the checked slider from page to page without animation.
 * Sizes are in pixels.
 */
package com.zhpan.indicator.option;

public class IndicatorOptions {

    private int pageSize;
    private int slideMode;
    private int indicatorStyle;
    private float sliderGap;
    private float sliderHeight;
    private float normalSliderWidth;
    private float checkedSliderWidth;
    private int normalSliderColor = 0x80FFFFFF;
    private int checkedSliderColor = 0xFFFFFFFF;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSlideMode(int slideMode) {
        // The slide mode is stored but never read, so here the checked slider always jumps from
        // page to page, unlike the library, whose other slide modes animate it.
        this.slideMode = slideMode;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setNormalSliderWidth(float normalSliderWidth) {
        this.normalSliderWidth = normalSliderWidth;
    }

    public void setCheckedSliderWidth(float checkedSliderWidth) {
        this.checkedSliderWidth = checkedSliderWidth;
    }

    public void setNormalSliderColor(int normalSliderColor) {
        this.normalSliderColor = normalSliderColor;
    }

    public void setCheckedSliderColor(int checkedSliderColor) {
        this.checkedSliderColor = checkedSliderColor;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getIndicatorStyle() {
        return indicatorStyle;
    }

    public float getSliderGap() {
        return sliderGap;
    }

    /** The slider height, or the normal slider width when no height was set. */
    public float getSliderHeight() {
        return sliderHeight > 0 ? sliderHeight : normalSliderWidth;
    }

    public float getNormalSliderWidth() {
        return normalSliderWidth;
    }

    public float getCheckedSliderWidth() {
        return checkedSliderWidth;
    }

    public int getNormalSliderColor() {
        return normalSliderColor;
    }

    public int getCheckedSliderColor() {
        return checkedSliderColor;
    }
}
