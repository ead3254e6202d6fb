package com.base.common.view;

/**
 * The floating player window's type; its class object is the lock for creating the shared window.
 */
public class FloatView {
}
