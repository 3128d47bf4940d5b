package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's cancel callback.
 */
public interface OnCancelListener {
    void onCancel();
}
