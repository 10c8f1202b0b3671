/*
 * Rounds a double to a given number of decimal places, half up.
 */
package com.ralreno.common.util;

import java.math.BigDecimal;

public class BigDecimalUtil {
    /**
     * 获取数值的保留的小数位工具方法
     * @param digit
     * @param scale
     * @return
     */
    public static double getScaleDigit(double digit, int scale){
        // Building from the string keeps 2.675 exact, so scale 2 gives 2.68.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(digit));
        return bigDecimal.setScale(scale,BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
