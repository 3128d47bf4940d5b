package com.lzy.imagepicker.view;

/**
 * Stand-in for ImagePicker's crop view: only its frame shapes are used.
 */
public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
