package cn.com.quadarix.startprint.ui;

public class BackHandleActivity {
}
