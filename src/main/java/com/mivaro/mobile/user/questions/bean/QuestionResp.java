/*
 * Models a questionnaire response: a data object with the questionnaire id, title, description and
 * a list of questions. Each question has an id, title, type, hint, a necessary value, plain
 * options, horizontal and vertical matrix options, and a list of jumps from a code to a problem
 * id. Every nested type implements Parcelable: it writes its fields in a fixed order and reads
 * them back in that same order in a protected Parcel constructor, which its CREATOR calls. Lists
 * go through writeTypedList and createTypedArrayList with each element type's CREATOR, so a
 * question parcels its option lists recursively.
 */
package com.mivaro.mobile.user.questions.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class QuestionResp extends BaseRespBean {

    /**
     * QuestionResp has no Parcel code of its own; parceling starts at DataEntity.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Parcelable {

        private List<ItemEntity> item;
        private String questionnaireId;
        private String title;
        private String desc;

        /**
         * The empty constructor lets the type be built and then filled through setters, separately
         * from the Parcel constructor.
         */
        public DataEntity() {

        }

        /**
         * Reads in the exact order that writeToParcel writes: list, id, title, description. A
         * Parcel carries no field names, so any change to the order in one method must be made in
         * the other, or the fields come back swapped.
         */
        protected DataEntity(Parcel in) {
            // createTypedArrayList returns null when a null list was written, so item can be null
            // after a round trip.
            item = in.createTypedArrayList(ItemEntity.CREATOR);
            questionnaireId = in.readString();
            title = in.readString();
            desc = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
         */
        public static final Creator<DataEntity> CREATOR = new Creator<DataEntity>() {
            @Override
            public DataEntity createFromParcel(Parcel in) {
                return new DataEntity(in);
            }

            @Override
            public DataEntity[] newArray(int size) {
                return new DataEntity[size];
            }
        };

        public String getDesc() {
            return desc;
        }

        /**
         * Returns the stored list itself, so a caller that changes it changes this object.
         */
        public List<ItemEntity> getItem() {
            return item;
        }

        public String getQuestionnaireId() {
            return questionnaireId;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setItem(List<ItemEntity> item) {
            this.item = item;
        }

        public void setQuestionnaireId(String questionnaireId) {
            this.questionnaireId = questionnaireId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            // 0 states that no file descriptors are among the written contents.
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Each question in the list is written through its own writeToParcel, which in turn
            // writes that question's option lists.
            dest.writeTypedList(item);
            dest.writeString(questionnaireId);
            dest.writeString(title);
            dest.writeString(desc);
        }

        public static class ItemEntity implements Parcelable {
            private String writeHint;
            private String necessary;
            /**
             * OptionListEntity is the type the single-choice and multiple-choice adapters take as
             * their rows.
             */
            private List<OptionListEntity> optionList;
            /**
             * Horizontal entries are the type the matrix adapter uses as columns, and vertical
             * entries are the type it uses as rows.
             */
            private List<HorizontalQuizOptionEntity> horizontalQuizOption;
            private List<VerticalQuizOptionEntity> verticalQuizOption;
            private String problemTitle;
            private List<JumpQuizListEntity> jumpQuizList;
            private String problemId;
            private String problemType;

            public List<HorizontalQuizOptionEntity> getHorizontalQuizOption() {
                return horizontalQuizOption;
            }

            public List<JumpQuizListEntity> getJumpQuizList() {
                return jumpQuizList;
            }

            public String getNecessary() {
                return necessary;
            }

            public List<OptionListEntity> getOptionList() {
                return optionList;
            }

            public String getProblemId() {
                return problemId;
            }

            public String getProblemTitle() {
                return problemTitle;
            }

            public String getProblemType() {
                return problemType;
            }

            public List<VerticalQuizOptionEntity> getVerticalQuizOption() {
                return verticalQuizOption;
            }

            public String getWriteHint() {
                return writeHint;
            }

            public void setHorizontalQuizOption(List<HorizontalQuizOptionEntity> horizontalQuizOption) {
                this.horizontalQuizOption = horizontalQuizOption;
            }

            public void setJumpQuizList(List<JumpQuizListEntity> jumpQuizList) {
                this.jumpQuizList = jumpQuizList;
            }

            public void setNecessary(String necessary) {
                this.necessary = necessary;
            }

            public void setOptionList(List<OptionListEntity> optionList) {
                this.optionList = optionList;
            }

            public void setProblemId(String problemId) {
                this.problemId = problemId;
            }

            public void setProblemTitle(String problemTitle) {
                this.problemTitle = problemTitle;
            }

            public void setProblemType(String problemType) {
                this.problemType = problemType;
            }

            public void setVerticalQuizOption(List<VerticalQuizOptionEntity> verticalQuizOption) {
                this.verticalQuizOption = verticalQuizOption;
            }

            public void setWriteHint(String writeHint) {
                this.writeHint = writeHint;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                // Writes nine fields in this order, with strings and lists interleaved; the Parcel
                // constructor reads them back in the same order.
                dest.writeString(writeHint);
                dest.writeString(necessary);
                dest.writeTypedList(optionList);
                dest.writeTypedList(horizontalQuizOption);
                dest.writeTypedList(verticalQuizOption);
                dest.writeString(problemTitle);
                dest.writeTypedList(jumpQuizList);
                dest.writeString(problemId);
                dest.writeString(problemType);
            }

            /**
             * The empty constructor lets a question be built and filled through setters; the
             * Parcel constructor is used only for unparceling.
             */
            public ItemEntity() {

            }

            /**
             * Mirrors writeToParcel field by field. Each list is rebuilt with its own element
             * CREATOR, and a list written as null reads back as null.
             */
            protected ItemEntity(Parcel in) {
                writeHint = in.readString();
                necessary = in.readString();
                optionList= in.createTypedArrayList(OptionListEntity.CREATOR);
                horizontalQuizOption =in.createTypedArrayList(HorizontalQuizOptionEntity.CREATOR);
                verticalQuizOption = in.createTypedArrayList(VerticalQuizOptionEntity.CREATOR);
                problemTitle = in.readString();
                jumpQuizList=in.createTypedArrayList(JumpQuizListEntity.CREATOR);
                problemId=in.readString();
                problemType=in.readString();
            }

            /**
             * Used by DataEntity when it rebuilds its item list from a Parcel.
             */
            public static final Creator<ItemEntity> CREATOR = new Creator<ItemEntity>() {
                @Override
                public ItemEntity createFromParcel(Parcel in) {
                    return new ItemEntity(in);
                }

                @Override
                public ItemEntity[] newArray(int size) {
                    return new ItemEntity[size];
                }
            };

            public static class OptionListEntity implements Parcelable {

                private String code;
                private String title;
                /**
                 * The single-choice and multiple-choice adapters read this flag on bind to mark a
                 * row selected, and it is carried through parceling with the option.
                 */
                private boolean select;

                public OptionListEntity() {

                }

                public String getCode() {
                    return code;
                }

                public String getTitle() {
                    return title;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(@NonNull Parcel dest, int flags) {
                    dest.writeString(code);
                    dest.writeString(title);
                    // The flag is written as byte 1 or 0 and read back as true for any nonzero
                    // byte.
                    dest.writeByte(select ? (byte) 1 : (byte) 0);
                }

                protected OptionListEntity(Parcel in) {
                    // Reads code, title and then the flag byte, in the same order writeToParcel
                    // uses.
                    code = in.readString();
                    title = in.readString();
                    select = in.readByte() != 0;
                }

                public static final Creator<OptionListEntity> CREATOR = new Creator<OptionListEntity>() {
                    @Override
                    public OptionListEntity createFromParcel(Parcel in) {
                        return new OptionListEntity(in);
                    }

                    @Override
                    public OptionListEntity[] newArray(int size) {
                        return new OptionListEntity[size];
                    }
                };
            }

            /**
             * One column of a matrix question: a code, which the matrix adapter stores as a row's
             * answer, and a title.
             */
            public static class HorizontalQuizOptionEntity implements Parcelable {

                private String code;
                private String title;

                public HorizontalQuizOptionEntity() {

                }

                public String getCode() {
                    return code;
                }

                public String getTitle() {
                    return title;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(@NonNull Parcel dest, int flags) {
                    dest.writeString(code);
                    dest.writeString(title);
                }

                protected HorizontalQuizOptionEntity(Parcel in) {
                    code = in.readString();
                    title = in.readString();
                }

                public static final Creator<HorizontalQuizOptionEntity> CREATOR = new Creator<HorizontalQuizOptionEntity>() {
                    @Override
                    public HorizontalQuizOptionEntity createFromParcel(Parcel in) {
                        return new HorizontalQuizOptionEntity(in);
                    }

                    @Override
                    public HorizontalQuizOptionEntity[] newArray(int size) {
                        return new HorizontalQuizOptionEntity[size];
                    }
                };
            }

            public static class VerticalQuizOptionEntity implements Parcelable {
                /**
                 * -1 means no column is chosen. The matrix adapter sets this to the clicked column
                 * index and resets it to -1 when the selection is cleared.
                 */
                private int position = -1;
                private String code;
                private String title;

                public VerticalQuizOptionEntity() {

                }

                public String getCode() {
                    return code;
                }

                public int getPosition() {
                    return position;
                }

                public String getTitle() {
                    return title;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setPosition(int position) {
                    this.position = position;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(@NonNull Parcel dest, int flags) {
                    dest.writeString(code);
                    dest.writeString(title);
                    // The position is parceled last, after the two strings, so a chosen column
                    // survives a round trip.
                    dest.writeInt(position);
                }

                protected VerticalQuizOptionEntity(Parcel in) {
                    code = in.readString();
                    title = in.readString();
                    // Read last, matching writeToParcel, so the restored entity keeps the column
                    // index it had when it was written.
                    position = in.readInt();
                }

                public static final Creator<VerticalQuizOptionEntity> CREATOR = new Creator<VerticalQuizOptionEntity>() {
                    @Override
                    public VerticalQuizOptionEntity createFromParcel(Parcel in) {
                        return new VerticalQuizOptionEntity(in);
                    }

                    @Override
                    public VerticalQuizOptionEntity[] newArray(int size) {
                        return new VerticalQuizOptionEntity[size];
                    }
                };
            }

            /**
             * Pairs an option code with a problem id, both plain strings, parceled in that order.
             */
            public static class JumpQuizListEntity implements Parcelable {

                private String code;
                private String problemId;

                public JumpQuizListEntity() {

                }

                public String getCode() {
                    return code;
                }

                public String getProblemId() {
                    return problemId;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setProblemId(String problemId) {
                    this.problemId = problemId;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(@NonNull Parcel dest, int flags) {
                    dest.writeString(code);
                    dest.writeString(problemId);
                }

                protected JumpQuizListEntity(Parcel in) {
                    code = in.readString();
                    problemId = in.readString();
                }

                public static final Creator<JumpQuizListEntity> CREATOR = new Creator<JumpQuizListEntity>() {
                    @Override
                    public JumpQuizListEntity createFromParcel(Parcel in) {
                        // Rebuilds the entity through the Parcel constructor, which reads code and
                        // then problem id.
                        return new JumpQuizListEntity (in);
                    }

                    @Override
                    public JumpQuizListEntity[] newArray(int size) {
                        return new JumpQuizListEntity[size];
                    }
                };
            }
        }
    }
}
