/*
 * Turns each string into its first character and returns the characters in random order, using a
 * Fisher–Yates shuffle driven by SecureRandom. An entry longer than one character is logged and
 * cut to its first character; an empty entry throws.
 */
package com.mivaro.mobile.paysdk.kernel.view.safekeyboard;

import java.security.SecureRandom;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;

/**
 * 虚拟键盘随机排列
 * 
 */
public class PayShuffelUtil
{
    private static final SecureRandom RANDOM = new SecureRandom();

    public static Character[] shuffel(String[] strings)
    {
        Character[] characters = new Character[strings.length];
        for (int i = 0; i < strings.length; i++)
        {
            // Only charAt(0) is used, so longer entries lose their extra characters.
            if (strings[i].length() > 1)
            {
                LogUtils.d("ShuffelUtil", "Error " + strings[i]);
            }
            characters[i] = Character
                    .valueOf(strings[i].charAt(0));
        }
        // With four keys, k=0 draws from 0..3, k=1 from 1..3 and k=2 from 2..3, giving 4·3·2 = 24
        // equally likely orders.
        int j = characters.length;
        // Each position except the last is swapped with a random index at or after it.
        for (int k = 0; k < j - 1; k++)
        {
            swap(characters, k, k + RANDOM.nextInt(j - k));
        }
        return characters;
    }

    public static void swap(Character[] characters, int first,
            int second)
    {
        // A slot drawn to swap with itself stays as is.
        if (first == second)
        {
            return;
        }
        Character temp = characters[first];
        characters[first] = characters[second];
        characters[second] = temp;
    }
}
