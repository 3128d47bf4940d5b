package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup's show animations (the stand-in shows popups without animation).
 */
public enum PopupAnimation {
    NoAnimation
}
