package com.prirara.camera;

public interface ICameraData {
}
