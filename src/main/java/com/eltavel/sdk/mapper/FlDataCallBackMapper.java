/*
 * Repository interface registered with Spring that declares no query methods.
 */
package com.eltavel.sdk.mapper;

import org.springframework.stereotype.Repository;

@Repository
public interface FlDataCallBackMapper {
}
