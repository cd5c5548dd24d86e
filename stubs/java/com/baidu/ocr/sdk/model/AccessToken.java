// Stand-in for Baidu OCR (com.baidu.ocr.sdk.model.AccessToken): the OCR service's access token.
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
