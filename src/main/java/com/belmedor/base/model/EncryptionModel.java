/*
 * Single-field holder for a ciphertext string. Unlike most models here, it does not implement
 * Serializable.
 */
package com.belmedor.base.model;

/**
 * 加密接口返回：data为密文。
 */
public class EncryptionModel {
    private String data;//密文

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
