package com.mivaro.mobile.epa.kits;

public class EpaKitsApplication {
}
