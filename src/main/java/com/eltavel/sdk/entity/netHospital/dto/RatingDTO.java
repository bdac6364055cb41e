/*
 * Carries one doctor rating and, as a MyBatis-Plus Page of its own type, also paging settings and
 * a records list.
 */
package com.eltavel.sdk.entity.netHospital.dto;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import lombok.Data;

import java.io.Serializable;

@Data
public class RatingDTO extends Page<RatingDTO> implements Serializable {
    private static final long serialVersionUID = 1L;

    //用户评价信息ID
    private Integer id;

    //医生ID
    private Integer doctorId;

    //医生标签
    private String doctorTag;

    //用户姓名
    private String userName;

    //用户评分
    private double userRating;

    //用户点评
    private String userRemark;

    //评价日期
    private String userDate;
}
