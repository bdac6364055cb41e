/*
 * Exposes two dashboard reads: a typed portal summary and treatment data as a string-keyed map.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.portals.PortalsVo;

import java.util.Map;

public interface PortalsService {
    PortalsVo queryPortals();

    Map<String, Object> queryTreatmentData();
}
