/*
 * Declares one callback, refreshActivity, receiving an int position from its caller.
 */
package com.norrenia.honghecms.app.act;

public interface MyPopMenuSelectListener{
	
	 //刷新activity 
    public void refreshActivity(int postion);
    
}
