package com.ralreno.common.model;

import java.io.Serializable;

/**
 * SDK运行信息，IDispManagerService.catchSdkInfoList 的列表元素
 */
public class SdkRunningInfo implements Serializable {
}
