package com.prirara.filter;

public class UpdatePictureTask {
}
