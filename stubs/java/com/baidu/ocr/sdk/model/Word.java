// Stand-in for Baidu OCR (com.baidu.ocr.sdk.model.Word): one recognised field; toString() gives its text.
package com.baidu.ocr.sdk.model;

public class Word {
    private final String words;

    public Word(String words) {
        this.words = words;
    }

    @Override
    public String toString() {
        return words;
    }
}
