/*
 * Serves two GET endpoints under /portals that return whatever PortalsService builds, without
 * adding any checks of their own.
 */
package com.eltavel.sdk.controller.portals;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.eltavel.sdk.entity.portals.PortalsVo;
import com.eltavel.sdk.service.PortalsService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/portals")
public class PortalsController {

    @Autowired
    private PortalsService portalsService;

    @GetMapping("/querrPortals")
    @DS("mysql4")
    public PortalsVo querrPortals(){
        return portalsService.queryPortals();
    }

    @GetMapping("/queryTreatmentData")
    @DS("mysql4")
    public Map<String,Object> queryTreatmentData(){
        return portalsService.queryTreatmentData();
    }
}
