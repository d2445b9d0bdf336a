/*
 * Starts card searches on every requested slot and records which slots could not be started.
 * execute builds one sub-action per slot (ReadIccCardAction for ICC1 to ICC3 and RF,
 * ReadSwipeCardAction for SWIPE), runs them in order, and gathers their non-null slot results into
 * a Set in mRet. The shared status field gates the sub-actions' callbacks: it is START_ACTION
 * while searches are launched and becomes START_LISTENER only after all have started, under the
 * lock the callbacks also take, and the first callback through moves it to LISTENED.
 */
package com.dorsaza.upos.sdk.action.cardslot;

import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.cardslot.sub.ReadIccCardAction;
import com.dorsaza.upos.sdk.action.cardslot.sub.ReadSwipeCardAction;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.cardslot.CardTypeEnum;
import com.dorsaza.upos.sdk.cardslot.OnCardInfoListener;
import com.dorsaza.upos.sdk.exception.CallServiceException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p> Action for reading card information
 * 
 * 
 */
public class ReadCardAction extends Action {
  private Set<CardSlotTypeEnum> slotTypes;

  private int timeout;

  private OnCardInfoListener listener;

  private Set<CardTypeEnum> cardTypes;

  private Map<String, String> params;
  /**
   * Any value other than START_LISTENER makes the sub-actions' callbacks return without calling
   * the listener.
   */
  public ReadCardStatus status = ReadCardStatus.LISTENED;

  public ReadCardAction(Set<CardSlotTypeEnum> slotTypes, Set<CardTypeEnum> cardTypes, int timeout,
      OnCardInfoListener listener, Map<String, String> params) {
    this.slotTypes = slotTypes;
    this.timeout = timeout;
    this.listener = listener;
    this.cardTypes = cardTypes;
    this.params = params;
  }//ReadCardAction EOF

  @Override
  public void execute(String params) throws CallServiceException {
    status = ReadCardStatus.START_ACTION;
    List<Action> actions = new ArrayList<Action>();
    for(CardSlotTypeEnum slotType:slotTypes) {
      switch (slotType) {
      case ICC1:
      case ICC2:
      case ICC3:
      case RF:
        try {
          // Removing MAG_CARD changes the caller's own set, which every IC sub-action built later
          // also reads; an unmodifiable set throws UnsupportedOperationException, which is only
          // logged, so the type list then keeps MAG_CARD.
          cardTypes.remove(CardTypeEnum.MAG_CARD);// cardTypes must not support mag card
        } catch (UnsupportedOperationException e) {
          Log.e("ReadCardAction", String.valueOf(e.getMessage()), e);
        }
        actions.add(new ReadIccCardAction(timeout, listener, slotType, cardTypes, this));
        break;
      case SWIPE:
        actions.add(new ReadSwipeCardAction(timeout, listener, this, this.params));
        break;
      default:
      }

    }

    // Launching under the lock means a reader that answers early blocks in its callback on this
    // same monitor until status is START_LISTENER, so its result is not dropped.
    synchronized (this) {
      Set actionRet = new HashSet();
      for(Action action:actions) {
        action.execute(null);
        // Each sub-action leaves a CardSlotTypeEnum or null in mRet; a non-null value is an IC
        // slot whose reader the service did not return.
        CardSlotTypeEnum slot = (CardSlotTypeEnum)action.getRet();
        if(slot != null) {
          actionRet.add(slot);
        }
      }
      this.mRet = actionRet;
      status = ReadCardStatus.START_LISTENER;
    }
  }//execute EOF

  public enum ReadCardStatus {
    START_ACTION,START_LISTENER,LISTENED;
  }
}
