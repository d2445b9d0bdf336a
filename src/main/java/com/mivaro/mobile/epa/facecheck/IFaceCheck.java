package com.mivaro.mobile.epa.facecheck;

public interface IFaceCheck {
}
