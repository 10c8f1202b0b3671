/*
 * Declares a sync notification keyed by a name and an Integer type, and a call that returns a list
 * of SdkRunningInfo.
 */
package com.ralreno.common.innerservice;

import com.ralreno.common.model.SdkRunningInfo;

import java.util.List;

/**
 * Dispatcher管理接口
 */
public interface IDispManagerService {

    boolean syncDataNotifi(String name, Integer type);

    List<SdkRunningInfo> catchSdkInfoList();
}
