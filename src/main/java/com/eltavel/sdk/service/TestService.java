/*
 * Extends IService for test entities and mirrors the test mapper's list query and its
 * parameterless prescription operation.
 */
package com.eltavel.sdk.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.eltavel.sdk.entity.TestEntity;

import java.util.List;

public interface TestService extends IService<TestEntity> {

    List<TestEntity> getList(TestEntity test);

    void sendSinglePrescription();
}
