/*
 * Shows a customer feedback questionnaire as a RecyclerView list, one row per FBQuestionDetails,
 * with a multi-line text box, a yes/no pair or a five-button rating chosen by each row's
 * AnswerType. Answers are written straight into the row objects in Collection. Typed text goes
 * from the holder's TextWatcher through ITextWatcher to the row at the holder's current binding
 * position. Button taps are handled by click listeners installed at bind time, which set Answer
 * and IsAnswerGiven. After these answer changes the owning CustomerFormListingActivity is told
 * through ManageNextButtonVisibility, and a yes/no answer can also enable or disable and clear one
 * dependent question, which is then rebound.
 */
package com.alvivex.client.adapter.customersatisfaction;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.R;
import com.alvivex.client.adapter.demo.ItemTouchHelperAdapter;
import com.alvivex.client.adapter.demo.ItemTouchHelperViewHolder;
import com.alvivex.client.json.customersatisfaction.FBQuestionDetails;
import com.alvivex.client.screen.CustomerSatisfacton.CustomerFormListingActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomerFomListingAdapter extends RecyclerView.Adapter<CustomerFomListingAdapter.RecyclerViewHolder> implements ItemTouchHelperAdapter {

    private final String TAG = "MainActivityAdapter";
    private final Context context;
    /**
     * The constructor assigns the caller's list to this field rather than copying it, so answers
     * written here land on the same FBQuestionDetails objects the activity holds.
     */
    public List<FBQuestionDetails> Collection = new ArrayList<>();
    LayoutInflater inflater;
    CustomerFormListingActivity objActivity;

    /**
     * The activity is kept twice, as a Context for inflation and as objActivity so answer changes
     * can call back into it.
     */
    public CustomerFomListingAdapter(CustomerFormListingActivity context, List<FBQuestionDetails> objData) {
        this.context = context;
        this.Collection = objData;
        this.objActivity = context;

        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public CustomerFomListingAdapter.RecyclerViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_customer_fromlisting, parent, false);
        // One watcher is built per holder. It receives the holder's current binding position with
        // each text event, so it always writes into whichever row the holder is showing at that
        // moment.
        RecyclerViewHolder.ITextWatcher textWatcher = new RecyclerViewHolder.ITextWatcher() {
            @Override
            public void beforeTextChanged(int position, CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(int position, CharSequence arg0, int arg1, int arg2, int arg3) {
                // Clearing the box, for example deleting the last letter, stores an empty Answer
                // and marks the question unanswered. Any other text counts as an answer.
                if (!arg0.toString().isEmpty()) {
                    Collection.get(position).IsAnswerGiven = true;
                    Collection.get(position).Answer = arg0.toString();
                } else {
                    Collection.get(position).IsAnswerGiven = false;
                    Collection.get(position).Answer = arg0.toString();
                }
                // Called on every keystroke so the activity can recheck the form after each edit.
                objActivity.ManageNextButtonVisibility();
            }

            @Override
            public void afterTextChanged(int position, Editable arg0) {

            }
        };
        // Clicks reported by the holder are accepted but do nothing here.
        RecyclerViewHolder.OnItemClickListener listener = new RecyclerViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        };
        return new RecyclerViewHolder(view, textWatcher, listener);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        final FBQuestionDetails obj = Collection.get(position);
        // Holders are reused, so all five rating buttons and both yes/no buttons are cleared
        // before the stored answer is applied. Otherwise an answer from the row previously shown
        // in this holder could remain checked.
        holder.rdbFive.setChecked(false);
        holder.rdbFour.setChecked(false);
        holder.rdbThree.setChecked(false);
        holder.rdbTwo.setChecked(false);
        holder.rdbOne.setChecked(false);
        holder.rdbYes.setChecked(false);
        holder.rdbNo.setChecked(false);
        if (!obj.Question.isEmpty()) {
            holder.txtQueStionNo.setText(obj.QuestionNo);
        } else {
            holder.txtQueStionNo.setText("");
        }
        // An empty Question hides the question text and also blanks the number shown above.
        if (!obj.Question.isEmpty()) {
            holder.txtQuestion.setText(obj.Question);
            holder.txtQuestion.setVisibility(View.VISIBLE);
        } else {
            holder.txtQuestion.setVisibility(View.GONE);
        }
        // SubQuestion is shown as a bulleted line under the question, or hidden when empty.
        if (!obj.SubQuestion.isEmpty()) {
            holder.txtSubQuestion.setText("• " + obj.SubQuestion);
            holder.txtSubQuestion.setVisibility(View.VISIBLE);
        } else {
            holder.txtSubQuestion.setVisibility(View.GONE);
        }
        // All three answer areas are hidden first, and then at most one is shown. An AnswerType
        // other than MULTILINE, YESNO or RATING (compared without case) leaves the row with no
        // answer input.
        holder.lyrYesNo.setVisibility(View.GONE);
        holder.lyrNo.setVisibility(View.GONE);
        holder.txtAnsEditBox.setVisibility(View.GONE);
        if (obj.AnswerType.equalsIgnoreCase("MULTILINE")) {
            holder.txtAnsEditBox.setVisibility(View.VISIBLE);
        } else if (obj.AnswerType.equalsIgnoreCase("YESNO")) {
            holder.lyrYesNo.setVisibility(View.VISIBLE);
        } else if (obj.AnswerType.equalsIgnoreCase("RATING")) {
            holder.lyrNo.setVisibility(View.VISIBLE);
        } else {
            holder.lyrYesNo.setVisibility(View.GONE);
            holder.lyrNo.setVisibility(View.GONE);
            holder.txtAnsEditBox.setVisibility(View.GONE);
        }
        // Restores the stored answer. Yes/no uses "1" for yes and "2" for no, and ratings use "1"
        // to "5". Any other stored value leaves every button unchecked from the reset above.
        if (obj.AnswerType.equalsIgnoreCase("MULTILINE")) {
            holder.txtAnsEditBox.setText(obj.Answer);
            // IsEnabled is the flag the yes/no listeners below switch on a dependent question, so
            // a disabled dependent text box stays locked after rebinding.
            holder.txtAnsEditBox.setEnabled(obj.IsEnabled);
        } else if (obj.AnswerType.equalsIgnoreCase("YESNO")) {
            if (obj.Answer.equalsIgnoreCase("1")) {
                holder.rdbYes.setChecked(true);
            } else if (obj.Answer.equalsIgnoreCase("2")) {
                holder.rdbNo.setChecked(true);
            }
        } else if (obj.AnswerType.equalsIgnoreCase("RATING")) {
            if (obj.Answer.equalsIgnoreCase("5")) {
                holder.rdbFive.setChecked(true);
            } else if (obj.Answer.equalsIgnoreCase("4")) {
                holder.rdbFour.setChecked(true);
            } else if (obj.Answer.equalsIgnoreCase("3")) {
                holder.rdbThree.setChecked(true);
            } else if (obj.Answer.equalsIgnoreCase("2")) {
                holder.rdbTwo.setChecked(true);
            } else if (obj.Answer.equalsIgnoreCase("1")) {
                holder.rdbOne.setChecked(true);
            }
        }
        // Each listener captures this binding's obj and holder. A tap therefore writes into the
        // row that was bound when the listener was set.
        if (obj.AnswerType.equalsIgnoreCase("RATING")) {
            holder.rdbFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Acts only when the tapped button ends up checked. It then unchecks the other
                    // four by hand, so only one rating shows, and stores "5" as the answer.
                    if (holder.rdbFive.isChecked()) {
                        holder.rdbFour.setChecked(false);
                        holder.rdbThree.setChecked(false);
                        holder.rdbTwo.setChecked(false);
                        holder.rdbOne.setChecked(false);
                        obj.IsAnswerGiven = true;
                        obj.Answer = "5";
                        objActivity.ManageNextButtonVisibility();
                    }
                }
            });
            holder.rdbFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.rdbFour.isChecked()) {
                        holder.rdbFive.setChecked(false);
                        holder.rdbThree.setChecked(false);
                        holder.rdbTwo.setChecked(false);
                        holder.rdbOne.setChecked(false);
                        obj.IsAnswerGiven = true;
                        obj.Answer = "4";
                        objActivity.ManageNextButtonVisibility();
                    }
                }
            });
            holder.rdbThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.rdbThree.isChecked()) {
                        holder.rdbFive.setChecked(false);
                        holder.rdbFour.setChecked(false);
                        holder.rdbTwo.setChecked(false);
                        holder.rdbOne.setChecked(false);
                        obj.IsAnswerGiven = true;
                        obj.Answer = "3";
                        objActivity.ManageNextButtonVisibility();
                    }
                }
            });
            holder.rdbTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.rdbTwo.isChecked()) {
                        holder.rdbFive.setChecked(false);
                        holder.rdbFour.setChecked(false);
                        holder.rdbThree.setChecked(false);
                        holder.rdbOne.setChecked(false);
                        obj.IsAnswerGiven = true;
                        obj.Answer = "2";
                        objActivity.ManageNextButtonVisibility();
                    }
                }
            });
            holder.rdbOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.rdbOne.isChecked()) {
                        holder.rdbFive.setChecked(false);
                        holder.rdbFour.setChecked(false);
                        holder.rdbThree.setChecked(false);
                        holder.rdbTwo.setChecked(false);
                        obj.IsAnswerGiven = true;
                        obj.Answer = "1";
                        objActivity.ManageNextButtonVisibility();
                    }
                }
            });
        }
        // A yes/no answer also controls a follow-up question: the row whose ValueQuestionCode
        // matches this row's QuestionCode.
        if (obj.AnswerType.equalsIgnoreCase("YESNO")) {
            holder.rdbYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.rdbYes.isChecked()) {
                        holder.rdbNo.setChecked(false);
                        obj.IsAnswerGiven = true;
                        obj.Answer = "1";
                        // The search stops at the first matching row, so at most one dependent
                        // question is changed per tap. The index stays -1 when there is none.
                        int index = -1;
                        for (int i = 0; i < Collection.size(); i++) {
                            if (Collection.get(i).ValueQuestionCode.equalsIgnoreCase(obj.QuestionCode)) {
                                index = i;
                                Collection.get(i).IsEnabled = false;
                                // The dependent row is enabled only when this answer equals its
                                // ValueAnswer. For example, with ValueAnswer "1", answering Yes
                                // ("1") enables it and answering No ("2") disables it.
                                Collection.get(i).IsEnabled = obj.Answer.equalsIgnoreCase(Collection.get(i).ValueAnswer);
                                // The dependent answer is cleared on every Yes or No tap, even
                                // when it stays enabled, so it must be answered again.
                                Collection.get(i).Answer = "";
                                Collection.get(i).IsAnswerGiven = false;
                                break;
                            }
                        }
                        objActivity.ManageNextButtonVisibility();
                        // Rebinds only the dependent row, so its text box shows the cleared answer
                        // and the new enabled state.
                        if (index >= 0)
                            notifyItemChanged(index);
                    }
                }
            });
            holder.rdbNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.rdbNo.isChecked()) {
                        holder.rdbYes.setChecked(false);
                        obj.IsAnswerGiven = true;
                        // Same dependency handling as Yes, with "2" compared against the dependent
                        // row's ValueAnswer.
                        obj.Answer = "2";
                        int index = -1;
                        for (int i = 0; i < Collection.size(); i++) {
                            if (Collection.get(i).ValueQuestionCode.equalsIgnoreCase(obj.QuestionCode)) {
                                index = i;
                                Collection.get(i).IsEnabled = false;
                                Collection.get(i).IsEnabled = obj.Answer.equalsIgnoreCase(Collection.get(i).ValueAnswer);
                                Collection.get(i).Answer = "";
                                Collection.get(i).IsAnswerGiven = false;
                                break;
                            }
                        }

                        objActivity.ManageNextButtonVisibility();
                        if (index >= 0)
                            notifyItemChanged(index);
                    }
                }
            });
        }
        if (obj.AnswerType.equalsIgnoreCase("MULTILINE")) {

        }
    }

    @Override
    public int getItemCount() {
        return Collection.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        return true;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    /**
     * Holds one question row's views and forwards its text box events, tagged with the current
     * adapter position, to the ITextWatcher supplied by the adapter.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemTouchHelperViewHolder {
        TextView txtQueStionNo, txtQuestion, txtSubQuestion;
        EditText txtAnsEditBox;
        LinearLayout lyrNo, lyrYesNo;
        RadioButton rdbYes, rdbNo, rdbFive, rdbFour, rdbThree, rdbTwo, rdbOne;
        CardView card_view_child;
        private OnItemClickListener mItemClickListener;
        private ITextWatcher mTextWatcher;

        @Override
        public void onClick(View v) {
            // Forwards a click with the holder's current binding position rather than a position
            // captured at creation.
            mItemClickListener.onItemClick(v, getBindingAdapterPosition());
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }

        public RecyclerViewHolder(View itemView, ITextWatcher textWatcher, OnItemClickListener listener) {
            super(itemView);
            txtQueStionNo = (TextView) itemView.findViewById(R.id.txtQueStionNo);
            txtQuestion = (TextView) itemView.findViewById(R.id.txtQuestion);
            txtSubQuestion = (TextView) itemView.findViewById(R.id.txtSubQuestion);
            txtAnsEditBox = (EditText) itemView.findViewById(R.id.txtAnsEditBox);
            lyrNo = (LinearLayout) itemView.findViewById(R.id.lyrNo);
            lyrYesNo = (LinearLayout) itemView.findViewById(R.id.lyrYesNo);
            rdbYes = (RadioButton) itemView.findViewById(R.id.rdbYes);
            rdbNo = (RadioButton) itemView.findViewById(R.id.rdbNo);
            rdbFive = (RadioButton) itemView.findViewById(R.id.rdbFive);
            rdbFour = (RadioButton) itemView.findViewById(R.id.rdbFour);
            rdbThree = (RadioButton) itemView.findViewById(R.id.rdbThree);
            rdbTwo = (RadioButton) itemView.findViewById(R.id.rdbTwo);
            rdbOne = (RadioButton) itemView.findViewById(R.id.rdbOne);
            // Typed letters are forced to upper case before they reach the watcher, so stored text
            // answers are upper case.
            txtAnsEditBox.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            card_view_child = (CardView) itemView.findViewById(R.id.card_view_child);

            mItemClickListener = listener;
            mTextWatcher = textWatcher;

            // Registered once per holder. Because the position is read at each event, the watcher
            // stays correct after the holder is rebound to another row.
            txtAnsEditBox.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    mTextWatcher.beforeTextChanged(getBindingAdapterPosition(), charSequence, i, i1, i2);
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    mTextWatcher.onTextChanged(getBindingAdapterPosition(), charSequence, i, i1, i2);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    mTextWatcher.afterTextChanged(getBindingAdapterPosition(), editable);
                }
            });

        }

        /**
         * Works like TextWatcher, but each callback also carries the adapter position of the row
         * that was edited.
         */
        public interface ITextWatcher {

            void beforeTextChanged(int position, CharSequence s, int start, int count, int after);

            void onTextChanged(int position, CharSequence s, int start, int before, int count);

            void afterTextChanged(int position, Editable s);
        }

        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

    }
}
