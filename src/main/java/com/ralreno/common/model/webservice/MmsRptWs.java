/*
 * Response model that adds an array of MmsRpt items to the common fields inherited from RspPub,
 * with a toString that prints both.
 */
package com.ralreno.common.model.webservice;

import com.ralreno.common.model.RspPub;

import java.util.Arrays;

public class MmsRptWs extends RspPub{
    private MmsRpt[] mmsRptList;

    public MmsRpt[] getMmsRptList() {
        return mmsRptList;
    }

    public void setMmsRptList(MmsRpt[] mmsRptList) {
        this.mmsRptList = mmsRptList;
    }

    /**
     * 将对象内容转换为String
     * @return String
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("MmsRptWs{");
        sb.append(super.toString());
        // A null array prints as the word null; otherwise Arrays.asList prints each element's
        // toString inside square brackets, comma-separated.
        sb.append(",mmsRptList=").append(mmsRptList == null ? "null" : Arrays.asList(mmsRptList).toString());
        sb.append('}');
        return sb.toString();
    }
}
