/*
 * Output DTO for the shared standard-information part; its encode returns a new, empty MBean on
 * every call.
 */
package com.ralreno.common.dto.out;

import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 标准信息公共部分
 */
public class StandardOutDTO extends OutDTO {

    private static final long serialVersionUID = -8512527356609332824L;

    @Override
    public MBean encode() {
        return new MBean();
    }

}
