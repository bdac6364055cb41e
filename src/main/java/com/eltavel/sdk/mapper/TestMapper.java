/*
 * Extends BaseMapper for test entities with a criteria-based list query and a prescription read
 * that takes no parameters.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.OutPrescriptionEntity;
import com.eltavel.sdk.entity.TestEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TestMapper extends BaseMapper<TestEntity> {

    List<TestEntity> getList(TestEntity test);

    /**
     * Takes no arguments, so which prescriptions it returns cannot depend on caller input.
     */
    List<OutPrescriptionEntity> sendSinglePrescription();
}
