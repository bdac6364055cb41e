/*
 * Contract for instant-messaging support: it builds a user id from the given DTO and fetches a
 * user's session list and a message history. Both fetches can throw IOException.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.im.IMGenerateDto;
import com.eltavel.sdk.entity.im.IMSessionHistoryPatientVo;
import com.eltavel.sdk.util.ResponseData;

import java.io.IOException;

public interface IMGenerateService {
    public String generateUserId(IMGenerateDto imGenerateDto);
    public ResponseData<IMSessionHistoryPatientVo> getSessionList(String userNo) throws IOException;
    public ResponseData getMsgHistory(Integer mid) throws IOException;
}
