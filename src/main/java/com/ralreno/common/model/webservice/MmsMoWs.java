/*
 * Response model that adds an array of MmsMo items to the common fields inherited from RspPub,
 * with a toString that prints both.
 */
package com.ralreno.common.model.webservice;

import com.ralreno.common.model.RspPub;

import java.util.Arrays;

public class MmsMoWs extends RspPub{
    private MmsMo[] mmsMoList;

    public MmsMo[] getMmsMoList() {
        return mmsMoList;
    }

    public void setMmsMoList(MmsMo[] mmsMoList) {
        this.mmsMoList = mmsMoList;
    }

    /**
     * 将对象内容转换为String
     * @return String
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("MmsMoWs{");
        sb.append(super.toString());
        // A null array prints as the word null; otherwise Arrays.asList prints each element's
        // toString inside square brackets.
        sb.append(",mmsMoList=").append(mmsMoList == null ? "null" : Arrays.asList(mmsMoList).toString());
        sb.append('}');
        return sb.toString();
    }
}
