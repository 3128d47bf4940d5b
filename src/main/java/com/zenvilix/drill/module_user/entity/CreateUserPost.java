/*
 * Serializable holder for the data of a user to be created: identity fields, per-eye measurements
 * and body size, all kept as Strings. Values are set through the full constructor or one setter
 * per field and are read back unchanged. There is no parsing, validation or null default, so
 * whatever is stored, including null, is what a consumer receives. The no-argument constructor
 * leaves every field null for the setter path.
 */
package com.zenvilix.drill.module_user.entity;

import java.io.Serializable;

/**
 * 添加用户Post实体类
 */
public class CreateUserPost implements Serializable {
    /**
     * Not covered by the multi-argument constructor; it stays null unless setEmployerId is called.
     */
    private String employerId;
    /**
     * Age is kept as a String like every other field here, and no numeric form is checked.
     */
    private String jsonAge;
    private String avatar;
    private String realName;
    private String sex;

    /**
     * The left-eye fields mirror the right-eye fields below one for one. Both sets are plain
     * Strings, so units and number format are left to whoever fills them.
     */
    private String leftEyeAxis;
    private String leftCornealCurvatureLevel;
    private String leftCornealCurvatureVertical;
    private String leftDiopter;
    private String leftAstigmatism;
    private String rightEyeAxis;
    private String rightCornealCurvatureLevel;
    private String rightCornealCurvatureVertical;
    private String rightDiopter;
    private String rightAstigmatism;
    /**
     * Height and weight are also Strings, stored with no range check.
     */
    private String height;
    private String weight;


    /**
     * Leaves all seventeen fields null; callers fill them with setters.
     */
    public CreateUserPost(){}




    /**
     * Takes sixteen values in field order, leaving out employerId: identity first, then the five
     * left-eye values, the five right-eye values, height and weight. Every parameter is a String,
     * so swapping two arguments still compiles and silently stores values in the wrong fields.
     */
    public CreateUserPost(String jsonAge, String avatar, String realName, String sex,
                          String leftEyeAxis, String leftCornealCurvatureLevel,
                          String leftCornealCurvatureVertical, String leftDiopter,
                          String leftAstigmatism, String rightEyeAxis, String rightCornealCurvatureLevel,
                          String rightCornealCurvatureVertical, String rightDiopter,
                          String rightAstigmatism, String height, String weight) {
        this.jsonAge = jsonAge;
        this.avatar = avatar;
        this.realName = realName;
        this.sex = sex;
        this.leftEyeAxis = leftEyeAxis;
        this.leftCornealCurvatureLevel = leftCornealCurvatureLevel;
        this.leftCornealCurvatureVertical = leftCornealCurvatureVertical;
        this.leftDiopter = leftDiopter;
        this.leftAstigmatism = leftAstigmatism;
        this.rightEyeAxis = rightEyeAxis;
        this.rightCornealCurvatureLevel = rightCornealCurvatureLevel;
        this.rightCornealCurvatureVertical = rightCornealCurvatureVertical;
        this.rightDiopter = rightDiopter;
        this.rightAstigmatism = rightAstigmatism;
        this.height = height;
        this.weight = weight;
    }

    /**
     * Returns null unless setEmployerId ran, including for objects built with the sixteen-argument
     * constructor.
     */
    public String getEmployerId() {
        return employerId;
    }

    public void setEmployerId(String employerId) {
        this.employerId = employerId;
    }

    public String getJsonAge() {
        return jsonAge;
    }

    public void setJsonAge(String jsonAge) {
        this.jsonAge = jsonAge;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLeftEyeAxis() {
        return leftEyeAxis;
    }

    public void setLeftEyeAxis(String leftEyeAxis) {
        this.leftEyeAxis = leftEyeAxis;
    }

    public String getLeftCornealCurvatureLevel() {
        return leftCornealCurvatureLevel;
    }

    public void setLeftCornealCurvatureLevel(String leftCornealCurvatureLevel) {
        this.leftCornealCurvatureLevel = leftCornealCurvatureLevel;
    }

    public String getLeftCornealCurvatureVertical() {
        return leftCornealCurvatureVertical;
    }

    public void setLeftCornealCurvatureVertical(String leftCornealCurvatureVertical) {
        this.leftCornealCurvatureVertical = leftCornealCurvatureVertical;
    }

    /**
     * Returned as stored; unlike ModelType.getTitle, a null is not replaced with an empty string.
     */
    public String getLeftDiopter() {
        return leftDiopter;
    }

    public void setLeftDiopter(String leftDiopter) {
        this.leftDiopter = leftDiopter;
    }

    public String getLeftAstigmatism() {
        return leftAstigmatism;
    }

    public void setLeftAstigmatism(String leftAstigmatism) {
        this.leftAstigmatism = leftAstigmatism;
    }

    public String getRightEyeAxis() {
        return rightEyeAxis;
    }

    public void setRightEyeAxis(String rightEyeAxis) {
        this.rightEyeAxis = rightEyeAxis;
    }

    public String getRightCornealCurvatureLevel() {
        return rightCornealCurvatureLevel;
    }

    public void setRightCornealCurvatureLevel(String rightCornealCurvatureLevel) {
        this.rightCornealCurvatureLevel = rightCornealCurvatureLevel;
    }

    public String getRightCornealCurvatureVertical() {
        return rightCornealCurvatureVertical;
    }

    public void setRightCornealCurvatureVertical(String rightCornealCurvatureVertical) {
        this.rightCornealCurvatureVertical = rightCornealCurvatureVertical;
    }

    public String getRightDiopter() {
        return rightDiopter;
    }

    public void setRightDiopter(String rightDiopter) {
        this.rightDiopter = rightDiopter;
    }

    public String getRightAstigmatism() {
        return rightAstigmatism;
    }

    public void setRightAstigmatism(String rightAstigmatism) {
        this.rightAstigmatism = rightAstigmatism;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Like every setter here, this accepts null and any text without checking.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }
}
