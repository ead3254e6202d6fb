/*
 * Formats counts in units of ten thousand; formatNewsNumber keeps values under 10000 as they are,
 * turns 12345 into "1.2" and 20000 into "2.0".
 */
package com.quavator.hqnews.util;

import java.text.DecimalFormat;

public class NumberFormatUtil {

    public static String formatToTenThousand(double numberData){
        DecimalFormat df=new DecimalFormat("");
        return  df.format(numberData/10000);
    }

    public static String formatNewsNumber(int num){
         if (num < 10000){
             return String.valueOf(num);
         }else {
            return Double.parseDouble(new DecimalFormat("#.#").format((double)num/10000))+"";
         }
    }
}
