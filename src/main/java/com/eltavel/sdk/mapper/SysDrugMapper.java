/*
 * Drug lookup without BaseMapper: one query reads a drug by its id, limited to the given tenant.
 */
package com.eltavel.sdk.mapper;

import com.eltavel.sdk.entity.request.SysDrugEntity;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SysDrugMapper {
    /**
     * 根据药品ID和租户查询启用的药品
     */
    SysDrugEntity select(@Param("id") String id, @Param("tenantId") Integer tenantId);
}
