/*
 * Data model for one page of physical examination records, with a has-next-page flag and a list of
 * results. Each result stores left-eye and right-eye measurements, plus height and weight, as
 * strings. Every string getter turns null into an empty string. The type field selects which eye's
 * data is shown and defaults to "1" when it is unset.
 */
package com.zenvilix.drill.module_user.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 体检资料列表（employerDetail/list 的 data）
 */
public class PhysicalDto {
    private boolean isHasNext;//是否还有下一页
    private List<ResultBean> result;

    /**
     * Only read through this getter; nothing in this class sets it.
     */
    public boolean isIsHasNext() {
        return isHasNext;
    }

    public List<ResultBean> getResult() {
        // Lazily creates and stores an empty list, so the result is never null and stays the same
        // instance until setResult replaces it.
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Held as a String; a comparison such as "1".equals(getType()) is needed, because
         * comparing it as a number would fail.
         */
        private String type;//显示哪只眼：1：左眼 2：右眼（页面切换时由客户端设置）
        private long createTime;//体检时间
        /**
         * Left and right fields come in matching pairs, so code that switches eyes must read the
         * same measurement from the other side.
         */
        private String leftEyeAxis;//左眼眼轴长度（AL）
        private String leftCornealCurvatureLevel;//左眼水平角膜曲率（K1）
        private String leftCornealCurvatureVertical;//左眼垂直角膜曲率（K2）
        private String leftDiopter;//左眼屈光度数（S）
        private String leftAstigmatism;//左眼散光度数（C）
        private String rightEyeAxis;//右眼眼轴长度（AL）
        private String rightCornealCurvatureLevel;//右眼水平角膜曲率（K1）
        private String rightCornealCurvatureVertical;//右眼垂直角膜曲率（K2）
        private String rightDiopter;//右眼屈光度数（S）
        private String rightAstigmatism;//右眼散光度数（C）
        private String height;//身高（CM）
        private String weight;//体重（Kg）

        /**
         * 未设置时按左眼（与页面初始选中的“左眼”一致）
         */
        public String getType() {
            // A null type reports "1", so a record that was never switched behaves as if the left
            // eye is selected.
            return type == null ? "1" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public long getCreateTime() {
            // There is no setter, so createTime holds only what deserialization or the default 0
            // leaves in it.
            return createTime;
        }

        public String getLeftEyeAxis() {
            // Missing measurements come back as "" rather than null; an empty string is the only
            // sign that a value is absent.
            return leftEyeAxis == null ? "" : leftEyeAxis;
        }

        public void setLeftEyeAxis(String leftEyeAxis) {
            this.leftEyeAxis = leftEyeAxis;
        }

        public String getLeftCornealCurvatureLevel() {
            return leftCornealCurvatureLevel == null ? "" : leftCornealCurvatureLevel;
        }

        public void setLeftCornealCurvatureLevel(String leftCornealCurvatureLevel) {
            this.leftCornealCurvatureLevel = leftCornealCurvatureLevel;
        }

        public String getLeftCornealCurvatureVertical() {
            return leftCornealCurvatureVertical == null ? "" : leftCornealCurvatureVertical;
        }

        public void setLeftCornealCurvatureVertical(String leftCornealCurvatureVertical) {
            this.leftCornealCurvatureVertical = leftCornealCurvatureVertical;
        }

        public String getLeftDiopter() {
            return leftDiopter == null ? "" : leftDiopter;
        }

        public void setLeftDiopter(String leftDiopter) {
            this.leftDiopter = leftDiopter;
        }

        public String getLeftAstigmatism() {
            return leftAstigmatism == null ? "" : leftAstigmatism;
        }

        public void setLeftAstigmatism(String leftAstigmatism) {
            this.leftAstigmatism = leftAstigmatism;
        }

        public String getRightEyeAxis() {
            return rightEyeAxis == null ? "" : rightEyeAxis;
        }

        public void setRightEyeAxis(String rightEyeAxis) {
            this.rightEyeAxis = rightEyeAxis;
        }

        public String getRightCornealCurvatureLevel() {
            return rightCornealCurvatureLevel == null ? "" : rightCornealCurvatureLevel;
        }

        public void setRightCornealCurvatureLevel(String rightCornealCurvatureLevel) {
            this.rightCornealCurvatureLevel = rightCornealCurvatureLevel;
        }

        public String getRightCornealCurvatureVertical() {
            return rightCornealCurvatureVertical == null ? "" : rightCornealCurvatureVertical;
        }

        public void setRightCornealCurvatureVertical(String rightCornealCurvatureVertical) {
            this.rightCornealCurvatureVertical = rightCornealCurvatureVertical;
        }

        public String getRightDiopter() {
            return rightDiopter == null ? "" : rightDiopter;
        }

        public void setRightDiopter(String rightDiopter) {
            this.rightDiopter = rightDiopter;
        }

        public String getRightAstigmatism() {
            return rightAstigmatism == null ? "" : rightAstigmatism;
        }

        public void setRightAstigmatism(String rightAstigmatism) {
            this.rightAstigmatism = rightAstigmatism;
        }

        public String getHeight() {
            // Returned as raw text with no unit appended; the unit has to be added where the value
            // is displayed.
            return height == null ? "" : height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight == null ? "" : weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }
}
