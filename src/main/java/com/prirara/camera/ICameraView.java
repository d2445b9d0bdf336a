package com.prirara.camera;

public interface ICameraView {
}
