/*
 * Maps rows of the test table, each holding an integer id and a name.
 */
package com.eltavel.sdk.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

@TableName("test")
@Data
public class TestEntity {
    private Integer id;

    private String name;
}
