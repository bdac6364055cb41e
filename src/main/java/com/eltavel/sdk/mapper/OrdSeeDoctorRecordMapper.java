/*
 * Extends MyBatis-Plus BaseMapper for visit records, so generic CRUD is inherited, and adds a
 * conditional list query and a schedule lookup that returns department info.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.OrdSeeDoctorRecordEntity;
import com.eltavel.sdk.entity.selfHelp.DeptInfo;
import com.eltavel.sdk.entity.selfHelp.dto.QueryScheduleRecordDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface OrdSeeDoctorRecordMapper  extends BaseMapper<OrdSeeDoctorRecordEntity> {

    List<OrdSeeDoctorRecordEntity> selectListByConditions(@Param("entity") OrdSeeDoctorRecordEntity ordSeeDoctorRecordEntity);

    List<DeptInfo> getScheduleRecord(QueryScheduleRecordDto queryScheduleRecordDto);
}
