package com.quavator.hqnews.Bean;

/**
 * A contribution task's state.
 */
public class ContributeManageBean {

}
