/*
 * Response model that adds an array of SmsMo items to the common fields inherited from RspPub,
 * with a toString that prints both.
 */
package com.ralreno.common.model.webservice;

import com.ralreno.common.model.RspPub;

import java.util.Arrays;

public class SmsMoWs extends RspPub{
    private SmsMo[] smsMoList;

    public SmsMo[] getSmsMoList() {
        return smsMoList;
    }

    public void setSmsMoList(SmsMo[] smsMoList) {
        this.smsMoList = smsMoList;
    }

    /**
     *将对象内容转换为String
     * @return一个字符串表示的对象
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("SmsMoWs{");
        sb.append(super.toString());
        // A null array prints as the word null; otherwise Arrays.asList prints each element's
        // toString inside square brackets.
        sb.append(", smsMoList=").append(smsMoList == null ? "null" : Arrays.asList(smsMoList).toString());
        sb.append('}');
        return sb.toString();
    }
}
