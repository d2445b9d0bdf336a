/*
 * An empty subclass of BackHandleFragment that adds no fields or methods of its own.
 */
package cn.com.quadarix.startprint.ui;

public class GeneralFragmentSupport extends BackHandleFragment {
}
