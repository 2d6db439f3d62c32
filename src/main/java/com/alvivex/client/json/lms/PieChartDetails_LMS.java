/*
 * One chart slice: a float Value with its label text.
 */
package com.alvivex.client.json.lms;

public class PieChartDetails_LMS {
        public float Value;
        public String LabelText;
}
