package com.belmedor.netcar.model;

/**
 * 登录令牌：与 com.belmedor.base.model.AssessTokenAndRefreshTokenModel 是同一份数据，字段都在那里。
 */
public class AssessTokenAndRefreshTokenModel extends com.belmedor.base.model.AssessTokenAndRefreshTokenModel {
}
