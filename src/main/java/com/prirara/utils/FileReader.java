package com.prirara.utils;

public class FileReader {
}
