/*
 * Order input DTO that reads the OPR_INFO section of an MBean as a Map and passes it to the
 * pre-built OrderOprInfo, which fills itself from that map.
 */
package com.ralreno.common.dto.in;

import com.ralreno.common.order.param.OrderOprInfo;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.Map;

/**
 * 订单公用入参类
 *
 */
public class OrderInDTO extends com.ralreno.jcfx.dt.in.InDTO {
    private static final long serialVersionUID = 1843944755846108341L;


    @ParamDesc(path = "OPR_INFO",cons = ConsType.CT001,len = "100",desc = "操作",type = "compx",memo = "略")
    protected OrderOprInfo oprInfo = new OrderOprInfo();
    @Override
    public void decode(MBean mBean) {
        /*OPR_INFO 操作信息*/
    	Map oprInfoMap=mBean.getObject(this.getPathByProperName("oprInfo"), Map.class);
        // No null check precedes this call, so an absent section's value goes straight to
        // OrderOprInfo.decode.
        this.oprInfo.decode( oprInfoMap );
    }

    public OrderOprInfo getOprInfo() {
        return oprInfo;
    }

    public void setOprInfo(OrderOprInfo oprInfo) {
        this.oprInfo = oprInfo;
    }
}
